/*
 * Inflates item_idol_set_reco rows for a fixed number of positions with no backing data; the
 * adapter holds only the context used for inflation.
 */
package com.veldero.idollove.business.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.databinding.ItemIdolSetRecoBinding;

public class IdolSetRecommendAdapter extends RecyclerView.Adapter<IdolSetRecommendAdapter.MyHolder> {

    private Context mContext;

    public IdolSetRecommendAdapter(Context context) {
        mContext = context;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {

        ItemIdolSetRecoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_idol_set_reco, group, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull IdolSetRecommendAdapter.MyHolder myHolder, int i) {
        myHolder.bindData();
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows eight rows regardless of any input.
        return 8;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ItemIdolSetRecoBinding binding;

        public MyHolder(ItemIdolSetRecoBinding binding) {
            super(binding.getRoot());
        }

        public void bindData() {

        }
    }
}
