/*
 * Shows an idol ranking, with a rank number, a vote progress bar and an avatar in each row.
 * Tapping a row opens the idol's circle screen, and the support button opens a support dialog.
 * setRankInfo replaces the list and addRankInfo appends a page to it. Holders read showRank when a
 * row binds and rankType when the support button is tapped. Visitors get the visitor dialog in
 * place of the support dialog.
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

import com.kaopiz.kprogresshud.KProgressHUD;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.model.entities.rank.IdolListInfo;
import com.veldero.idollove.business.view.activity.IdolCircleActivity;
import com.veldero.idollove.business.view.widget.SupportDialog;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemRankListBinding;
import com.veldero.idollove.managers.DialogManager;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.MyHolder>{

    private Context mContext;
    private IdolListInfo rankInfo;
    /**
     * Passed into each row through the binding's showRank variable. It stays true unless a caller
     * turns it off.
     */
    private boolean showRank = true;
    /**
     * Compared with the month rank type when a support dialog opens. Any other value uses the year
     * source.
     */
    private int rankType = 0;
    private KProgressHUD hud;

    public RankListAdapter(Context context){
        this.mContext = context;
    }

    public void setRankInfo(IdolListInfo rankInfo){
        this.rankInfo = rankInfo;
        this.notifyDataSetChanged();
    }

    /**
     * Needs setRankInfo to have been called with a non-null idols list. It appends the argument's
     * idols and redraws every row.
     */
    public void addRankInfo(IdolListInfo rankInfo){
        this.rankInfo.idols.addAll(rankInfo.idols);
        this.notifyDataSetChanged();
    }

    /**
     * Does not redraw, so rows already on screen keep the old value until they are bound again.
     */
    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setHud(KProgressHUD hud) {
        this.hud = hud;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRankListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_rank_list, viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.bindData(rankInfo.idols.get(i), i);
    }

    @Override
    public int getItemCount() {
        if (rankInfo == null || rankInfo.idols == null)
            return 0;
        return rankInfo.idols.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ItemRankListBinding binding;
        private IdolInfo idolInfo;

        public MyHolder(ItemRankListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final IdolInfo info, int index) {
            if(info == null)
                return;
            this.idolInfo = info;
            binding.setIdol(idolInfo);
            binding.setShowRank(showRank);
            // The rank number is the one-based position, so the top row shows "1".
            binding.setIndex(String.valueOf(index+1));
            binding.tvItemRankName.setText(info.name + (TextUtils.isEmpty(info.alias)? "": "-"+info.alias));
            // The progress bar gets the percent, the vote display string and the raw vote count
            // from the idol model.
            binding.cpbItemRankProgress.setPercent(info.percent);
            binding.cpbItemRankProgress.setSplitShowNum(info.votesstr);
            binding.cpbItemRankProgress.setCurrenNum(info.votes);
            MyGlide.loadImageNoAnim(mContext, info.avatar, binding.ivItemRankIcon, R.mipmap.hint_idol_list_head);
            binding.setSupportClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSupportDialog();
                }
            });
            // Uses the final parameter info, so the row opens the idol it was last bound to.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IdolCircleActivity.start(info);
                }
            });
        }

        private void showSupportDialog() {
            if (UserDao.getInstance().isVisitor()){
                DialogManager.showVisitorDialog(mContext);
                return;
            }
            // rankType is read when the button is tapped, so a change through setRankType applies
            // to the next tap even without a rebind.
            new SupportDialog(mContext, rankType == StateConstant.RANK_TYPE_MONTH ? StateConstant.SUPPORT_FROM_MONTH : StateConstant.SUPPORT_FROM_YEAR, idolInfo.idolid).showDialog();
        }

    }

}
