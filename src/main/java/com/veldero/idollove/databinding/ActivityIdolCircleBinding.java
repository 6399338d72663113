/*
 * Typed handle over R.layout.activity_idol_circle that exposes one view, rlCircleComment, as a
 * public final field and declares no bindable variables. The inflate overloads build the tree and
 * bind attaches to an existing one. The overloads without a DataBindingComponent pass
 * DataBindingUtil's default component to the full form.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.veldero.idollove.R;

/**
 * Binding for R.layout.activity_idol_circle: the fragment container and the button that opens the
 * publish page. No variables.
 */
public abstract class ActivityIdolCircleBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass finds by its id, and never
     * reassigned.
     */
    @NonNull
    public final RelativeLayout rlCircleComment;

    protected ActivityIdolCircleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RelativeLayout rlCircleComment
    ) {
        // localFieldCount is passed through unchanged; the shown subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rlCircleComment = rlCircleComment;
    }

    @NonNull
    public static ActivityIdolCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdolCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIdolCircleBinding>inflate(inflater, R.layout.activity_idol_circle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdolCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ActivityIdolCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIdolCircleBinding>inflate(inflater, R.layout.activity_idol_circle, null, false, bindingComponent);
    }
    public static ActivityIdolCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an activity_idol_circle tree.
     */
    public static ActivityIdolCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIdolCircleBinding)bind(bindingComponent, view, R.layout.activity_idol_circle);
    }
}
