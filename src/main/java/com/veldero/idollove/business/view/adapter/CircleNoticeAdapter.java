/*
 * Lists circle notifications (CircleNoticeInfo) in item_circle_notice rows. setData replaces the
 * list and addData appends to it, both redrawing every row. Tapping a row routes by the notice's
 * action: like and comment notices open the post's comment list, reply notices open the reply list
 * of that comment. After the routing, every tapped notice is marked read on the local model and
 * bound again, whatever its action.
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
import com.veldero.idollove.business.model.entities.circle.CircleNoticeInfo;
import com.veldero.idollove.business.view.activity.CircleCommentListActivity;
import com.veldero.idollove.business.view.activity.CircleReplyActivity;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemCircleNoticeBinding;

import java.util.List;

public class CircleNoticeAdapter extends RecyclerView.Adapter<CircleNoticeAdapter.MyHolder> {

    private Context context;
    private List<CircleNoticeInfo> data;

    public CircleNoticeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CircleNoticeInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list passed to setData, which must already be non-null; that list is
     * changed in place.
     */
    public void addData(List<CircleNoticeInfo> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCircleNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_circle_notice,viewGroup,false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ItemCircleNoticeBinding binding;

        public MyHolder(ItemCircleNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The model goes to the binding first, then click handling is attached for this notice.
         */
        public void bindData(CircleNoticeInfo info) {
            binding.setModel(info);
            bindListener(info);
        }

        private void bindListener(final CircleNoticeInfo info) {
            // The whole row is the click target, and the handler is replaced on each bind so it
            // refers to this row's notice.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An action matching none of the three cases opens nothing, yet the notice is
                    // still marked read below.
                    switch (info.action) {

                        case StateConstant.CIRCLE_NOTICE_TYPE_LIKE:
                            gotoCircleCommentList(info);
                            break;
                        case StateConstant.CIRCLE_NOTICE_TYPE_COMMENT:
                            gotoCircleCommentList(info);
                            break;
                        case StateConstant.CIRCLE_NOTICE_TYPE_REPLY:
                            gotoCircleReplyList(info);
                            break;
                    }
                    // Sets readflag to 1 only on the local object and rebinds this row; no request
                    // is made here, so the read state shown comes from this list's data.
                    info.readflag = 1;
                    binding.setModel(info);
                }
            });
        }

        // 跳转到动态的评论列表
        private void gotoCircleCommentList(CircleNoticeInfo info) {
            CircleCommentListActivity.start(info.blogid);
        }

        // 跳转到具体评论的回复列表
        private void gotoCircleReplyList(CircleNoticeInfo info) {
            CircleReplyActivity.start(info.blogid,info.commentid);
        }
    }
}
