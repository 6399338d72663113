/*
 * Declares the binding for a circle notice item. It holds a CircleNoticeInfo model behind an
 * abstract setModel and a getModel accessor, and offers inflate and bind factories for layout
 * item_circle_notice. It exposes no view fields, so callers reach the layout through the model and
 * the root view only.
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
import com.veldero.idollove.business.model.entities.circle.CircleNoticeInfo;

public abstract class ItemCircleNoticeBinding extends ViewDataBinding {
    @Bindable
    protected CircleNoticeInfo mModel;

    /**
     * Only the observed-field count is passed up, because there are no view fields to assign.
     */
    protected ItemCircleNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable CircleNoticeInfo Model);

    @Nullable
    public CircleNoticeInfo getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCircleNoticeBinding>inflate(inflater, com.veldero.idollove.R.layout.item_circle_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return DataBindingUtil.<ItemCircleNoticeBinding>inflate(inflater, R.layout.item_circle_notice, null, false, bindingComponent);
    }
    public static ItemCircleNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must have been inflated from
     * item_circle_notice.
     */
    public static ItemCircleNoticeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCircleNoticeBinding)bind(bindingComponent, view, com.veldero.idollove.R.layout.item_circle_notice);
    }
}
