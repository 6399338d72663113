/*
 * Connects the seven views of the heart help layout to the listener and model fields. Each setter
 * stores its value, sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears the bits and updates only the views whose inputs changed. The constructor
 * ends with invalidateAll so the first pass writes every view. The flags are only touched under
 * the object's lock, so a bit set from another thread is not lost when a pass clears them.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * Shows model.QAheart, model.adheart and model.shareheart; the three buttons call the ad, invite
 * and electric listeners.
 */
public class ActivityHeartHelpBindingImpl extends ActivityHeartHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    /**
     * mapBindings walks the root's tree and returns one slot per bound view, seven here, in the
     * order the casts below read them.
     */
    public ActivityHeartHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHeartHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's mapping tag is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to the invalidate-all bit 0x10 alone instead of OR-ing it in.
                // Every mask in executeBindings includes 0x10, so the next pass rewrites all
                // views. It also replaces the all-ones start value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its setter; an unknown id returns false and changes
        // nothing. Each id accepted here is the one the matching setter notifies.
        boolean variableSet = true;
        if (12 == variableId) {
            setAdClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setInviteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setElectricClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setModel((com.veldero.idollove.business.model.entities.app.HeartDescInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdClickListener(@Nullable android.view.View.OnClickListener AdClickListener) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new listener. requestRebind schedules executeBindings rather than running it now, so
        // several setters in a row merge into one pass.
        this.mAdClickListener = AdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setInviteClickListener(@Nullable android.view.View.OnClickListener InviteClickListener) {
        this.mInviteClickListener = InviteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setElectricClickListener(@Nullable android.view.View.OnClickListener ElectricClickListener) {
        this.mElectricClickListener = ElectricClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.veldero.idollove.business.model.entities.app.HeartDescInfo Model) {
        // Only the model bit is set, so a new model refreshes the three texts but leaves the
        // button listeners untouched.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside HeartDescInfo does not trigger a
        // rebind; only calling setModel again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set by a setter during this pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener adClickListener = mAdClickListener;
        android.view.View.OnClickListener inviteClickListener = mInviteClickListener;
        android.view.View.OnClickListener electricClickListener = mElectricClickListener;
        com.veldero.idollove.business.model.entities.app.HeartDescInfo model = mModel;
        java.lang.String modelQAheart = null;
        java.lang.String modelAdheart = null;
        java.lang.String modelShareheart = null;

        // Model strings are read only when the model bit or the invalidate-all bit is set; with a
        // null model all three stay null and the text views receive null. Example: after setModel
        // alone dirtyFlags is 0x8, so 0x8 & 0x18 is nonzero and the texts update, while 0x8 & 0x11
        // is zero and the ad button keeps its listener.
        if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.QAheart
                    modelQAheart = model.QAheart;
                    // read model.adheart
                    modelAdheart = model.adheart;
                    // read model.shareheart
                    modelShareheart = model.shareheart;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQAheart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAdheart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelShareheart);
        }
        // Each mask pairs one variable bit with 0x10: 0x11 for ad, 0x12 for invite and 0x14 for
        // electric. A null listener clears the button's click handler.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setOnClickListener(adClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView5.setOnClickListener(inviteClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView6.setOnClickListener(electricClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adClickListener
        flag 1 (0x2L): inviteClickListener
        flag 2 (0x4L): electricClickListener
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
