/*
 * Shows purchasable price options as a single-choice list. Tapping a row records the new and
 * previous selection indices and tells PayInfo which position was picked. It then refreshes only
 * those two rows, so their checked state is bound again. getCurSeleIndex lets the caller read the
 * chosen position.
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
import com.veldero.idollove.business.model.entities.pay.PayInfo;
import com.veldero.idollove.business.model.entities.pay.PayItemInfo;
import com.veldero.idollove.databinding.ItemPriceBinding;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.MyHolder>{

    private PayInfo payInfo;
    private Context mContext;
    /**
     * Both start at -1, meaning nothing is selected. They are boxed Integers, so comparisons with
     * int positions unbox them.
     */
    private Integer lastSeleIndex = -1, curSeleIndex = -1;

    public PriceAdapter(Context context){
        this.mContext = context;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
        notifyDataSetChanged();
    }

    public int getCurSeleIndex() {
        // Returns -1 until the user taps a row.
        return curSeleIndex;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemPriceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_price, viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        myHolder.bindData(payInfo.goods.get(i));
        // The position is captured when the row binds. Tapping the row that is already selected
        // does nothing.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curSeleIndex == i)
                    return;
                lastSeleIndex = curSeleIndex;
                curSeleIndex = i;
                select(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (payInfo == null){
            return 0;
        }
        return payInfo.goods.size();
    }

    /**
     * Example: row 1 is selected and the user taps row 3. Last becomes 1, current becomes 3,
     * PayInfo gets 3, and rows 1 and 3 rebind. On the first tap last is -1, so only the new row
     * refreshes.
     */
    private void select(int selePos){
        payInfo.select(selePos);
        if (lastSeleIndex != -1){
            notifyItemChanged(lastSeleIndex);
        }
        if (curSeleIndex != -1){
            notifyItemChanged(curSeleIndex);
        }
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ItemPriceBinding binding;

        public MyHolder(ItemPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(PayItemInfo payItemInfo) {
            binding.setPrice(payItemInfo.price);
            binding.setHeartNum(payItemInfo.heartnum);
            // The checked value comes from the item model, so the row shows whatever state that
            // model holds after PayInfo.select.
            binding.setChecked(payItemInfo.checked);
        }

    }

}
