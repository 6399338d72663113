/*
 * Shows hot search terms as item_search_hot rows, each bound to one string from the list given to
 * setData. A click on a row reports that row's position to the optional OnListItemClickListener,
 * so the receiver gets the index, not the term itself. setData replaces the list and refreshes all
 * rows; there is no append, and a null list shows nothing.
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
import com.veldero.idollove.common.interfaces.OnListItemClickListener;
import com.veldero.idollove.databinding.ItemSearchHotBinding;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.MyHolder> {

    private Context mContext;
    private List<String> mData;
    private OnListItemClickListener itemClickListener;

    public HotSearchAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
        ItemSearchHotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_search_hot, group, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder myHolder, final int position) {
        // Only the position is passed; the holder reads the term from mData itself.
        myHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ItemSearchHotBinding binding;

        public MyHolder(ItemSearchHotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The position is fixed when the row is bound and is what the click reports later.
         */
        public void bindData(final int position) {
            binding.setName(mData.get(position));
            binding.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so one set after rows are shown
                    // still receives clicks, and taps before any is set are ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
