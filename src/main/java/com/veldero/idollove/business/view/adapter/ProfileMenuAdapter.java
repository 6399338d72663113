/*
 * Shows a fixed profile menu of five rows. Each row takes its icon and label from two parallel
 * arrays at the same position. A click on a row passes its position to the listener set through
 * setListItemClickListener.
 */
package com.veldero.idollove.business.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.view.holder.ProfileMenuHolder;
import com.veldero.idollove.common.interfaces.OnListItemClickListener;
import com.veldero.idollove.databinding.ItemProfileMenuBinding;

public class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuHolder>{

    private Context mContext;
    /**
     * MENUS and ICONS must keep the same length and order. The row count comes from ICONS, and
     * each row reads both arrays at its position.
     */
    private static final String[] MENUS = {"如何获取爱心", "我的活动", "爱心充电", "设置", "常见问题和意见反馈"};
    private static final int[] ICONS = {R.mipmap.ic_profile_heart_get_help, R.mipmap.ic_profile_my_activity,  R.mipmap.ic_profile_heart_charge, R.mipmap.ic_profile_set,  R.mipmap.ic_profile_question};
    private OnListItemClickListener listItemClickListener;

    public ProfileMenuAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Set this before rows bind. Rows bound while the listener is null get no click handler until
     * they are bound again.
     */
    public void setListItemClickListener(OnListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    @NonNull
    @Override
    public ProfileMenuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemProfileMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_profile_menu, viewGroup, false);
        return new ProfileMenuHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileMenuHolder profileMenuHolder, final int position) {
        profileMenuHolder.bindData(mContext.getResources().getDrawable(ICONS[position]), MENUS[position]);
        if (listItemClickListener != null){
            profileMenuHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position follows the array order, from 0 for the first label to 4 for
                    // the last.
                    listItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ICONS.length;
    }
}
