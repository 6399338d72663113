/*
 * Lists the comments of a circle post, binding each CircleCommentInfo to an item_comment row
 * through the inner MyHolder. setData replaces the backing list and addData appends to it, both
 * refreshing every row. The hasReply flag is shared by all rows and written into each binding, and
 * a row's reply action opens CircleReplyActivity for that comment's post and comment ids.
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
import com.veldero.idollove.business.model.entities.circle.CircleCommentInfo;
import com.veldero.idollove.business.view.activity.CircleReplyActivity;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.databinding.ItemCommentBinding;

import java.util.List;

public class CircleCommentAdapter extends RecyclerView.Adapter<CircleCommentAdapter.MyHolder> {

    private Context context;
    private List<CircleCommentInfo> data;
    /**
     * Defaults to true. setHasReply does not refresh the list, so a change reaches rows only when
     * they are next bound; setting it before setData covers every row.
     */
    private boolean hasReply = true;

    public CircleCommentAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CircleCommentInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Adds into the list given to setData, so setData must have received a non-null list first;
     * that caller-owned list is changed in place, not copied.
     */
    public void addData(List<CircleCommentInfo> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    // 设置是否包含回复功能
    public void setHasReply(boolean hasReply) {
        this.hasReply = hasReply;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_comment, viewGroup,false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        CircleCommentInfo info = data.get(position);
        holder.bindData(info);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * Inner, not static, so bindData can read the adapter's context and the current hasReply
     * value.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private ItemCommentBinding binding;

        public MyHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Model and reply flag go through the binding, while the avatar is loaded in code into
         * ivItemCommentIdolAvatar.
         */
        public void bindData(final CircleCommentInfo info) {
            binding.setInfo(info);
            binding.setHasReply(hasReply);
            MyGlide.loadImageNoAnim(context, info.avatar, binding.ivItemCommentIdolAvatar, R.mipmap.hint_idol_list_head);
            binding.setOnReplyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the post id and comment id are passed, so the reply screen identifies
                    // the comment by this pair.
                    CircleReplyActivity.start(info.blogid,info.commentid);
                }
            });
        }
    }
}
