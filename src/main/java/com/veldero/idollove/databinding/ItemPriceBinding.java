/*
 * Declares the bindable state of a price row (a checked flag, a heart count and a price) plus
 * static entry points that inflate or bind the item_price layout. The setters are abstract, so the
 * concrete subclass can mark its own dirty bits and request a rebind. The getters just return the
 * stored boxed values, which stay null until set.
 */
package com.veldero.idollove.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemPriceBinding extends android.databinding.ViewDataBinding {
    // Variables
    @Bindable
    protected Boolean mChecked;

    @Bindable
    protected Integer mHeartNum;

    @Bindable
    protected Integer mPrice;



    /**
     * Takes no view references, because the views of this layout are held only by the subclass.
     */
    protected ItemPriceBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChecked(@Nullable Boolean Checked);
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }






    public abstract void setHeartNum(@Nullable Integer HeartNum);
    @Nullable
    public Integer getHeartNum() {
        return mHeartNum;
    }






    public abstract void setPrice(@Nullable Integer Price);
    @Nullable
    public Integer getPrice() {
        return mPrice;
    }






    @NonNull
    public static ItemPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The one-argument forms use the app-wide default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no parent supplies layout parameters; the root
        // overloads below accept one.
        return android.databinding.DataBindingUtil.<ItemPriceBinding>inflate(inflater, com.veldero.idollove.R.layout.item_price, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPriceBinding)android.databinding.DataBindingUtil.<ItemPriceBinding>inflate(inflater, com.veldero.idollove.R.layout.item_price, root, attachToRoot, bindingComponent);
    }

    public static ItemPriceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPriceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to an already inflated view; the cast assumes that view was inflated from
        // item_price.
        return (ItemPriceBinding)bind(bindingComponent, view, com.veldero.idollove.R.layout.item_price);
    }
}
