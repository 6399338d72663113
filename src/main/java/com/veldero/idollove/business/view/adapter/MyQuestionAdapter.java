/*
 * Lists the user's asked questions, one numbered row per entry of AskedQuestionInfo.QAs. setData
 * replaces the whole data set and redraws. Each holder binds the question object and a one-based
 * number as text.
 */
package com.veldero.idollove.business.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.app.AskedQuestionInfo;
import com.veldero.idollove.business.model.entities.app.QuestionInfo;
import com.veldero.idollove.databinding.ItemMyQuestionBinding;

public class MyQuestionAdapter extends RecyclerView.Adapter<MyQuestionAdapter.Holder>{

    private AskedQuestionInfo data;

    public void setData(AskedQuestionInfo data){
        this.data = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates from the parent's context, since this adapter keeps no context of its own.
        ItemMyQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_my_question, viewGroup, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        holder.bindData(data.QAs.get(i), i);
    }

    @Override
    public int getItemCount() {
        // A null data object or a null QAs list gives zero rows, so onBindViewHolder is never
        // reached with missing data.
        if (data == null || data.QAs == null)
            return 0;
        return data.QAs.size();
    }

    class Holder extends RecyclerView.ViewHolder{

        private ItemMyQuestionBinding binding;

        public Holder(ItemMyQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(QuestionInfo questionInfo, int index) {
            binding.setQuestion(questionInfo);
            // Positions are zero-based, so the first row shows "1" and position 4 shows "5".
            binding.setIndex(String.valueOf(index+1));
        }

    }

}
