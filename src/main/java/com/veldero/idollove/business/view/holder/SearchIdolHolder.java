/*
 * Shows one idol in search results and handles its three actions. bindData stores the idol and
 * whether it is already the user's set idol, fills the name, avatar and binding flags, then
 * attaches the click listeners. The support button opens a support dialog unless the user is a
 * visitor, the add button asks for confirmation and then sends the set-idol request, and tapping
 * the row opens the idol's circle page only when the idol is not already set.
 */
package com.veldero.idollove.business.view.holder;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.view.activity.IdolCircleActivity;
import com.veldero.idollove.business.view.widget.SupportDialog;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemSearchIdolBinding;
import com.veldero.idollove.managers.DialogManager;
import com.veldero.idollove.managers.HudManager;
import com.ixmenix.net.ROResp;

import de.greenrobot.event.EventBus;

public class SearchIdolHolder extends RecyclerView.ViewHolder {

    private ItemSearchIdolBinding binding;
    /**
     * The listeners read this field at click time, so after the holder is recycled and rebound,
     * clicks act on the newest idol.
     */
    private IdolInfo idolInfo;
    private boolean isSet = false;//是否已经设置

    public SearchIdolHolder(ItemSearchIdolBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * idolInfo must not be null, because its name and avatar are read before bindListener's null
     * check. The name shows as name-alias: name "A" with alias "B" gives "A-B", and an empty alias
     * leaves just "A".
     */
    public void bindData(boolean isSet, IdolInfo idolInfo) {
        this.isSet = isSet;
        this.idolInfo = idolInfo;

        binding.setIsSetIdol(isSet);
        binding.setIdol(idolInfo);
        binding.tvSearchIdolName.setText(idolInfo.name + (TextUtils.isEmpty(idolInfo.alias) ? "" : "-" + idolInfo.alias));
        MyGlide.loadImageNoAnim(binding.getRoot().getContext(), idolInfo.avatar, binding.ivItemSearchAvatar, R.mipmap.hint_idol_list_head);
        bindListener();
    }

    /**
     * New listeners replace the old ones on every bind; it returns without attaching any when no
     * idol has been bound.
     */
    public void bindListener() {
        if (idolInfo == null) return;
        binding.setSupportClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitors get the visitor prompt instead of the support dialog.
                if (UserDao.getInstance().isVisitor()) {
                    DialogManager.showVisitorDialog(binding.getRoot().getContext());
                    return;
                }
                SupportDialog dialog = new SupportDialog(itemView.getContext(), StateConstant.SUPPORT_FROM_YEAR, idolInfo.idolid);
                dialog.showDialog();
            }
        });

        binding.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the user confirms; the cancel button just closes the
                // prompt.
                new AlertDialog.Builder(binding.getRoot().getContext())
                        .setTitle("提示")
                        .setMessage("设置" + idolInfo.name + "为我的爱豆？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                commit();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row for the already set idol ignores taps.
                if (isSet) return;
                IdolCircleActivity.start(idolInfo);
            }
        });
    }

    /**
     * On success, posts a user info change on the default EventBus; the HUD comes from this row's
     * context.
     */
    private void commit() {
        UserApi.getInstance().setMyIdol(idolInfo.idolid, new ServerCallBack<ROResp>(HudManager.getHud(binding.getRoot().getContext())) {
            @Override
            public void onResult(ROResp roResp) {
                EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
            }
        });
    }
}
