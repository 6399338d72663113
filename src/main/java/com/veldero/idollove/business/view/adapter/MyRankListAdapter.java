/*
 * Shows a ranking list of idols, where each row can open a support dialog for that idol using the
 * year source constant. The adapter holds one IdolListInfo: setRankInfo replaces it, and
 * addRankInfo appends a further page to its idols list. Each holder binds the idol, its avatar and
 * its display name, plus a support click. That click checks for visitors when it is tapped.
 */
package com.veldero.idollove.business.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.model.entities.rank.IdolListInfo;
import com.veldero.idollove.business.view.widget.SupportDialog;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemMyRankBinding;
import com.veldero.idollove.managers.DialogManager;

public class MyRankListAdapter extends RecyclerView.Adapter<MyRankListAdapter.MyHolder>{

    private Context mContext;
    private IdolListInfo rankInfo;

    public MyRankListAdapter(Context context){
        this.mContext = context;
    }

    public void setRankInfo(IdolListInfo rankInfo){
        this.rankInfo = rankInfo;
        this.notifyDataSetChanged();
    }

    /**
     * Must come after setRankInfo with a non-null idols list, since it adds to that list. It
     * appends the argument's own idols and then redraws the whole list.
     */
    public void addRankInfo(IdolListInfo rankInfo){
        this.rankInfo.idols.addAll(rankInfo.idols);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMyRankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_my_rank, viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.bindData(rankInfo.idols.get(i));
    }

    @Override
    public int getItemCount() {
        if (rankInfo == null || rankInfo.idols == null)
            return 0;
        return rankInfo.idols.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ItemMyRankBinding binding;
        private IdolInfo idolInfo;

        public MyHolder(ItemMyRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(IdolInfo info) {
            this.idolInfo = info;
            binding.setIdol(idolInfo);
            binding.setIdol(idolInfo);
            MyGlide.loadImageNoAnim(mContext, idolInfo.avatar, binding.ivMyRankIcon, R.mipmap.hint_idol_list_head);
            // The display name is the name, followed by a hyphen and the alias only when the alias
            // is non-empty.
            binding.tvMyIdolName.setText(info.name + (TextUtils.isEmpty(idolInfo.alias)? "": "-"+idolInfo.alias));
            // A new listener is set on each bind, so a recycled row supports the idol it now
            // shows.
            binding.setSupportClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSupportDialog();
                }
            });
        }

        private void showSupportDialog() {
            // Checked when tapped, so the current login state decides between the visitor dialog
            // and the support dialog.
            if (UserDao.getInstance().isVisitor()){
                DialogManager.showVisitorDialog(mContext);
                return;
            }
            // This adapter always uses the year support source, whereas RankListAdapter picks the
            // source from its rank type.
            new SupportDialog(mContext, StateConstant.SUPPORT_FROM_YEAR, idolInfo.idolid).showDialog();
        }

    }

}
