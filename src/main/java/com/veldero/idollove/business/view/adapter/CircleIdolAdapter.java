/*
 * Shows the user's idols from a MyIdolListInfo as item_circle_idol cells, each with the idol's
 * name and avatar image. setIdolListInfo swaps in a new data object and redraws every cell; there
 * is no append, so each call replaces the previous list entirely. Inflation uses the parent view's
 * context, while image loading uses the context given to the constructor.
 */
package com.veldero.idollove.business.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.model.entities.user.MyIdolListInfo;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.databinding.ItemCircleIdolBinding;

public class CircleIdolAdapter extends RecyclerView.Adapter<CircleIdolAdapter.MyHolder> {

    private Context context;
    private MyIdolListInfo idolListInfo;

    public CircleIdolAdapter(Context context) {
        this.context = context;
    }

    public void setIdolListInfo(MyIdolListInfo idolListInfo) {
        this.idolListInfo = idolListInfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCircleIdolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_circle_idol,viewGroup,false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Reads from the myidols list of the object last passed to setIdolListInfo; positions come
        // from getItemCount, so they stay below its size.
        IdolInfo info = idolListInfo.myidols.get(position);
        holder.bindData(info);
    }

    @Override
    public int getItemCount() {
        // The data object and its myidols list may each be null; either case gives an empty list,
        // so onBindViewHolder is never reached without data.
        if (idolListInfo == null || idolListInfo.myidols == null) {
            return 0;
        }
        return idolListInfo.myidols.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ItemCircleIdolBinding binding;

        public MyHolder(ItemCircleIdolBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(IdolInfo info) {
            binding.setName(info.name);
            // The avatar loads without animation into ivItemCircleIdol, with hint_idol_list_head
            // passed as the image resource argument.
            MyGlide.loadImageNoAnim(context, info.avatar, binding.ivItemCircleIdol, R.mipmap.hint_idol_list_head);
        }
    }

}
