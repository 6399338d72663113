/*
 * Declares the binding for an idol chip layout made of a circular avatar and a name text, with an
 * abstract setName left for the concrete binding. The inflate and bind factories resolve the
 * binding for layout item_circle_idol through DataBindingUtil. The overloads without a component
 * use the default component and delegate to the ones that take one.
 */
package com.veldero.idollove.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;

public abstract class ItemCircleIdolBinding extends ViewDataBinding {
    /**
     * Holds the last name passed to setName, which getName returns.
     */
    @Bindable
    protected java.lang.String mName;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemCircleIdol;
    @NonNull
    public final android.widget.TextView tvItemCircleIdolName;

    /**
     * Stores the two views found in the layout so callers can reach them directly as public
     * fields.
     */
    protected ItemCircleIdolBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivItemCircleIdol
        , android.widget.TextView tvItemCircleIdolName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemCircleIdol = ivItemCircleIdol;
        this.tvItemCircleIdolName = tvItemCircleIdolName;
    }
    public abstract void setName(@Nullable java.lang.String Name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @NonNull
    public static ItemCircleIdolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleIdolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCircleIdolBinding>inflate(inflater, R.layout.item_circle_idol, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleIdolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleIdolBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return DataBindingUtil.<ItemCircleIdolBinding>inflate(inflater, R.layout.item_circle_idol, null, false, bindingComponent);
    }
    public static ItemCircleIdolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must have been inflated from item_circle_idol.
     */
    public static ItemCircleIdolBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCircleIdolBinding)bind(bindingComponent, view, R.layout.item_circle_idol);
    }
}
