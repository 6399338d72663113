/*
 * Shows the activities of an ActivityListInfo in a RecyclerView, one row per entry inflated from
 * item_activity and filled by ActivityHolder. setListInfo swaps in a whole data object, and
 * addListInfo appends another page's activities to the current list; both then refresh every row.
 * A row click reaches the optional OnListItemClickListener as the position that row was bound at.
 */
package com.veldero.idollove.business.view.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.activity.ActivityListInfo;
import com.veldero.idollove.business.view.holder.ActivityHolder;
import com.veldero.idollove.common.interfaces.OnListItemClickListener;
import com.veldero.idollove.databinding.ItemActivityBinding;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityHolder> {

    private Activity mContext;
    private ActivityListInfo listInfo;
    private OnListItemClickListener itemClickListener;

    public ActivityListAdapter(Activity context) {
        mContext = context;
    }

    public void setListInfo(ActivityListInfo listInfo) {
        this.listInfo = listInfo;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list of the object passed earlier to setListInfo, so that call must come
     * first; the object passed here is not kept, only its activities are copied over.
     */
    public void addListInfo(ActivityListInfo listInfo) {
        this.listInfo.activities.addAll(listInfo.activities);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ActivityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_activity, parent, false);
        return new ActivityHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityHolder holder, final int position) {
        holder.bindData(listInfo.activities.get(position));
        // The listener is checked at each bind, so one set after rows are shown takes effect as
        // rows are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero while no data object or no activity list is set, so the view stays empty
        // until setListInfo.
        return listInfo != null && listInfo.activities != null ? listInfo.activities.size() : 0;
    }
}
