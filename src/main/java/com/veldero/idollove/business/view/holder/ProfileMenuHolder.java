/*
 * Holds one profile menu row; bindData passes an icon drawable and a label straight into the row's
 * data-binding layout, which renders them, and keeps no other state.
 */
package com.veldero.idollove.business.view.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.veldero.idollove.databinding.ItemProfileMenuBinding;

public class ProfileMenuHolder extends RecyclerView.ViewHolder {

    private ItemProfileMenuBinding binding;

    public ProfileMenuHolder(ItemProfileMenuBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindData(Drawable image, String name) {
        binding.setImage(image);
        binding.setName(name);
    }
}
