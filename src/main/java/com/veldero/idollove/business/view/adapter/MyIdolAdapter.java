/*
 * Shows the user's own idol list and lets them support an idol, delete one, or move one to the
 * top. The adapter holds one MyIdolListInfo, set through setIdolListInfo. Each row holder binds
 * one idol and its position, then wires the click actions through the binding. Delete and
 * move-to-first ask for confirmation, change the shared list object through its delete or reIdex
 * call, and upload the returned string through updateToServer. Visitors get the visitor dialog in
 * place of every action.
 */
package com.veldero.idollove.business.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.model.entities.user.MyIdolListInfo;
import com.veldero.idollove.business.view.activity.IdolCircleActivity;
import com.veldero.idollove.business.view.widget.SupportDialog;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemMyIdolBinding;
import com.veldero.idollove.managers.DialogManager;
import com.veldero.idollove.managers.HudManager;
import com.ixmenix.net.ROResp;

import de.greenrobot.event.EventBus;

public class MyIdolAdapter extends RecyclerView.Adapter<MyIdolAdapter.MyHolder>{

    /**
     * Used to inflate rows, show the dialogs and get the progress HUD for server calls.
     */
    private Context mContext;
    /**
     * All holders share this object. Delete and move-to-first change it directly, so every row
     * works on the same list.
     */
    private MyIdolListInfo idolListInfo;

    public MyIdolAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null leaves the adapter with zero
     * rows.
     */
    public void setIdolListInfo(MyIdolListInfo idolListInfo){
        this.idolListInfo = idolListInfo;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMyIdolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_my_idol, viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // Only called for positions below getItemCount, so idolListInfo and its list are non-null
        // here.
        myHolder.bindData(idolListInfo.myidols.get(i), i);
    }

    @Override
    public int getItemCount() {
        if (idolListInfo == null || idolListInfo.myidols == null)
            return 0;
        return idolListInfo.myidols.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ItemMyIdolBinding binding;
        /**
         * Kept in fields rather than locals, so the click listeners read the idol and position of
         * the latest binding when they fire.
         */
        private IdolInfo idolinfo;
        private int index;

        public MyHolder(ItemMyIdolBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(IdolInfo info, int index) {
            // The index is stored before the null check, so a null entry still updates the
            // position. The idol and listeners then stay as they were from the holder's earlier
            // binding.
            this.index = index;
            if (info == null)
                return;
            this.idolinfo = info;
            binding.setIdol(this.idolinfo);
            // Name and alias are joined by a hyphen. For example, name A and alias B give "A-B",
            // while an empty or null alias gives just "A".
            binding.tvMyIdolName.setText(this.idolinfo.name+ (TextUtils.isEmpty(this.idolinfo.alias)? "": "-" + this.idolinfo.alias));
            // Only the row at position 0 hides the arrow; every other row shows it.
            binding.setShowArrow(index == 0? false: true);
            MyGlide.loadImageNoAnim(binding.getRoot().getContext(), info.avatar, binding.ivMyIdolAvatar, R.mipmap.hint_idol_list_head);
            // Listeners are set again on each bind, so a recycled holder does not keep the actions
            // of the idol it showed before.
            bindListener();
        }

        /**
         * Visitors get the visitor dialog on a tap of the support, delete, move or avatar action,
         * in place of the action.
         */
        private void bindListener() {
            if (idolinfo == null)
                return;
            // The visitor check runs when the row binds, so a change of login state only affects
            // rows bound afterwards.
            if (UserDao.getInstance().isVisitor()){
                View.OnClickListener visitorListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogManager.showVisitorDialog(mContext);
                    }
                };
                binding.setSupportClickListener(visitorListener);
                binding.setDeleteClickListener(visitorListener);
                binding.setIndexClickListener(visitorListener);
                binding.setOnImgClickListener(visitorListener);
                return;
            }
            //点赞操作
            binding.setSupportClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Supports from this list are sent with the month source constant and this
                    // idol's id.
                    new SupportDialog(mContext, StateConstant.SUPPORT_FROM_MONTH, idolinfo.idolid).showDialog();
                }
            });
            //删除操作
            binding.setDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(mContext).setTitle("提示").setMessage("确认删除？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The position is the one stored at the last bind, and the returned
                            // string is what updateToServer uploads.
                            String myIdolData = idolListInfo.delete(index);
                            updateToServer(myIdolData);
                        }
                    }).setNegativeButton("取消", null).show();
                }
            });
            //设置为首位操作
            binding.setIndexClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(mContext).setTitle(  "提示").setMessage("确认将"+idolinfo.name+"置为首位？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same flow as delete: reIdex gets the stored position, and its
                            // returned string is uploaded.
                            String myIdolData = idolListInfo.reIdex(index);
                            updateToServer(myIdolData);
                        }
                    }).setNegativeButton("取消", null).show();
                }
            });
            //点击偶像头像跳转
            binding.setOnImgClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IdolCircleActivity.start(idolinfo);
                }
            });
        }

        /**
         * An empty or null string stops here with a toast and no request. Otherwise the string
         * goes to UserApi with a callback built on the HUD for this context.
         */
        private void updateToServer(String myIdolData) {
            if (TextUtils.isEmpty(myIdolData)){
                ToastUtil.show("数据异常");
                return;
            }
            UserApi.getInstance().updateMyIdolData(myIdolData, new ServerCallBack<ROResp>(HudManager.getHud(mContext)) {
                @Override
                public void onResult(ROResp resp) {
                    // The adapter does not redraw itself after a delete or move. Other screens
                    // learn of the change through this user info change post.
                    EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
                }
            });
        }


    }

}
