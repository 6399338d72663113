/*
 * Connects the five variables to the publish page. Each setter stores its value, sets its own bit
 * in a shared dirty word and requests a rebind. Later, executeBindings snapshots and clears that
 * word and updates only the views whose bits are set. Listeners go straight onto the publish
 * button and the two picture views, while the two flags become visibilities for the hint views and
 * the frame. Setters may be called in any order and any number of times before a rebind, and the
 * rebind applies the last stored values once.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * A slot's "add picture" hint hides once it holds a picture; the second slot shows once the first
 * holds one.
 */
public class ActivityCircleCommentBindingImpl extends ActivityCircleCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two text fields are found by id, in slots 7 and 8. The other bound views are
        // found through their binding tags.
        sViewsWithIds.put(R.id.et_circle_comment_belong, 7);
        sViewsWithIds.put(R.id.et_circle_comment_msg, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public ActivityCircleCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, slots 0 to 8; it must grow whenever a view slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCircleCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // These tags were the markers mapBindings read to find the views; they are cleared once
        // the views are held in fields.
        this.ivCircleComment0.setTag(null);
        this.ivCircleComment1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs a full first rebind, so views are set even if no setter is ever called. With both
        // flags null, the first hint shows, the frame is INVISIBLE and the second-flag view is
        // VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty word starts with every bit set; this narrows it to 0x20, the
                // full-rebind bit. Every mask in executeBindings includes 0x20, so all views are
                // rewritten.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Each id pairs with one setter, which passes the same id to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type fails its
        // cast with ClassCastException.
        if (43 == variableId) {
            setOnCommitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setOnImage0ClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnImage1ClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setHasData0((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setHasData1((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCommitClickListener(@Nullable android.view.View.OnClickListener OnCommitClickListener) {
        // Setting a listener twice before a rebind only overwrites the field; the bit stays set
        // and the view gets the last listener. requestRebind schedules executeBindings rather than
        // running it at once.
        this.mOnCommitClickListener = OnCommitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setOnImage0ClickListener(@Nullable android.view.View.OnClickListener OnImage0ClickListener) {
        this.mOnImage0ClickListener = OnImage0ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setOnImage1ClickListener(@Nullable android.view.View.OnClickListener OnImage1ClickListener) {
        this.mOnImage1ClickListener = OnImage1ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHasData0(@Nullable java.lang.Boolean HasData0) {
        this.mHasData0 = HasData0;
        synchronized(this) {
            // Bit 0x8 joins 0x20 in mask 0x28, so changing only this flag touches only the first
            // hint view and the frame.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHasData1(@Nullable java.lang.Boolean HasData1) {
        this.mHasData1 = HasData1;
        synchronized(this) {
            // Bit 0x10 joins 0x20 in mask 0x30, so only the second-flag view is touched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind; only the setters and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is read and cleared under the same lock the setters use. A setter that runs
        // while views are being updated sets its bit again and gets its own rebind, so its change
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCommitClickListener = mOnCommitClickListener;
        android.view.View.OnClickListener onImage0ClickListener = mOnImage0ClickListener;
        android.view.View.OnClickListener onImage1ClickListener = mOnImage1ClickListener;
        java.lang.Boolean hasData0 = mHasData0;
        java.lang.Boolean hasData1 = mHasData1;
        int hasData0ViewGONEViewVISIBLE = 0;
        int hasData0ViewVISIBLEViewINVISIBLE = 0;
        int hasData1ViewGONEViewVISIBLE = 0;

        // Worked case: after setHasData0(true) alone, dirtyFlags is 0x8. 0x8 & 0x28 is nonzero, so
        // the first hint becomes GONE and the frame VISIBLE, while 0x8 & 0x21, 0x22, 0x24 and 0x30
        // are all zero and those views keep their state.
        if ((dirtyFlags & 0x28L) != 0) {
                // read hasData0
                boolean hasData0Boolean = ViewDataBinding.safeUnbox(hasData0);
                // safeUnbox turns null into false. INVISIBLE for the frame keeps its space in the
                // layout, which GONE for the hint does not.
                hasData0ViewGONEViewVISIBLE = ((hasData0Boolean) ? (View.GONE) : (View.VISIBLE));
                hasData0ViewVISIBLEViewINVISIBLE = ((hasData0Boolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read hasData1
                boolean hasData1Boolean = ViewDataBinding.safeUnbox(hasData1);
                hasData1ViewGONEViewVISIBLE = ((hasData1Boolean) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // A null listener is passed on as well, which removes any listener set on the view
            // before.
            this.mboundView6.setOnClickListener(onCommitClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivCircleComment0.setOnClickListener(onImage0ClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivCircleComment1.setOnClickListener(onImage1ClickListener);
        }
        // The visibilities are computed above under the same mask, so they are never left at their
        // zero default when applied here.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setVisibility(hasData0ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(hasData0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView5.setVisibility(hasData1ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCommitClickListener
        flag 1 (0x2L): onImage0ClickListener
        flag 2 (0x4L): onImage1ClickListener
        flag 3 (0x8L): hasData0
        flag 4 (0x10L): hasData1
        flag 5 (0x20L): null
    flag mapping end*/
}
