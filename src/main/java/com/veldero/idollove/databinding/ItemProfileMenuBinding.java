/*
 * Declares the binding for a profile menu row. It holds public references to the row's icon
 * ImageView and name TextView, bindable image and name values, and static helpers that inflate or
 * bind the item_profile_menu layout. The subclass supplies the abstract setters, which store the
 * value and schedule a rebind. The getters return whatever was last set, or null.
 */
package com.veldero.idollove.databinding;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemProfileMenuBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivItemProfileMenu;
    @NonNull
    public final android.widget.TextView tvItemProfileMenuName;
    // Variables
    @Bindable
    protected Drawable mImage;

    @Bindable
    protected String mName;



    /**
     * The two views are passed in by the subclass from slots 1 and 2 of its bindings array. They
     * are stored in final fields, so they stay fixed for the binding's life.
     */
    protected ItemProfileMenuBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                              ,android.widget.ImageView ivItemProfileMenu/* 0 */, android.widget.TextView tvItemProfileMenuName/* 1 */
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemProfileMenu = ivItemProfileMenu;
        this.tvItemProfileMenuName = tvItemProfileMenuName;
    }

    public abstract void setImage(@Nullable Drawable Image);
    @Nullable
    public Drawable getImage() {
        return mImage;
    }






    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }






    @NonNull
    public static ItemProfileMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form with DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; use the root overloads to give the view a
        // parent's layout parameters.
        return android.databinding.DataBindingUtil.<ItemProfileMenuBinding>inflate(inflater, com.veldero.idollove.R.layout.item_profile_menu, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProfileMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProfileMenuBinding)android.databinding.DataBindingUtil.<ItemProfileMenuBinding>inflate(inflater, com.veldero.idollove.R.layout.item_profile_menu, root, attachToRoot, bindingComponent);
    }

    public static ItemProfileMenuBinding bind(@NonNull android.view.View view) {
        // Uses the default DataBindingComponent; the cast in the two-argument form assumes the
        // view came from item_profile_menu.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileMenuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProfileMenuBinding)bind(bindingComponent, view, com.veldero.idollove.R.layout.item_profile_menu);
    }
}
