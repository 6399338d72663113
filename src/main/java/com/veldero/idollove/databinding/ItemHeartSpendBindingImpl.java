/*
 * Binds a HeartExpendViewModel to a layout with a FrameLayout root, a CheckBox, an EditText and
 * one view that has an id but no binding expressions. setModel, or setVariable with id 18, stores
 * the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under a lock, reads checked, isShowEdit and heartNum
 * once, and pushes them into the two input views. onFieldChange always returns false and no local
 * fields are declared, so changes made inside the model reach the views only after another
 * setModel or invalidateAll call.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.veldero.idollove.R;
import com.veldero.idollove.business.viewmodel.pay.HeartExpendViewModel;

public class ItemHeartSpendBindingImpl extends ItemHeartSpendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the id-only empty view into slot 3 of the array that mapBindings fills, so the base
        // constructor can receive it as bindings[3].
        sViewsWithIds.put(R.id.view_item_heart_empty, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    /**
     * Bit 0x1 means the model was replaced and 0x2 means everything is invalid; executeBindings
     * treats either one the same way through the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ItemHeartSpendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: 0 is the root, 1 the CheckBox, 2 the EditText and 3 the empty
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeartSpendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (View) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view, which leaves the view tags
        // free once mapping is done.
        this.etItemHeartSpend.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views show the defaults for a null model before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit; that loses nothing,
                // because 0x2 alone already passes the 0x3 check.
                mDirtyFlags = 0x2L;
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
        // 18 is the id of the model variable; any other id returns false and leaves the binding
        // unchanged.
        if (18 == variableId) {
            setModel((HeartExpendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HeartExpendViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as changed under the same lock that executeBindings uses when it
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setModel that arrives during
            // this pass sets a bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsChecked = false;
        String modelHeartNum = null;
        boolean modelIsShowEdit = false;
        String etItemHeartSpendAndroidStringViewItemHeartEmptyAndroidTextModelHeartNum = null;
        boolean modelHeartNumIsEmpty = false;
        HeartExpendViewModel Model = mModel;
        int modelIsShowEditViewGONEViewVISIBLE = 0;
        int modelIsShowEditViewGONEViewVISIBLE1 = 0;
        Drawable MboundView1AndroidDrawableMboundView1AndroidDrawableAndroidDrawableBgRec4OutRedInnerLightRedMboundView1AndroidDrawableBgRec4OutRedInnerWhite1 = null;

        // After setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the model values are read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model keeps the defaults: checked false, isShowEdit false and heartNum
                // null, which gives a white background, a GONE EditText and a visible CheckBox
                // that shows "0".
                if (Model != null) {
                    // read model.checked
                    modelIsChecked = Model.isChecked();
                    // read model.isShowEdit
                    modelIsShowEdit = Model.isShowEdit();
                    // read model.heartNum
                    modelHeartNum = Model.getHeartNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsShowEdit) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.checked ? @drawable/bg_rec4_out_red_inner_light_red : @drawable/bg_rec4_out_red_inner_white
                MboundView1AndroidDrawableMboundView1AndroidDrawableAndroidDrawableBgRec4OutRedInnerLightRedMboundView1AndroidDrawableBgRec4OutRedInnerWhite1 = modelIsChecked ? getDrawableFromResource(mboundView1, R.drawable.bg_rec4_out_red_inner_light_red) : getDrawableFromResource(mboundView1, R.drawable.bg_rec4_out_red_inner_white);

            // read model.isShowEdit ? View.GONE : View.VISIBLE
            modelIsShowEditViewGONEViewVISIBLE = ((modelIsShowEdit) ? (View.GONE) : (View.VISIBLE));
            // read model.isShowEdit ? View.VISIBLE : View.GONE
            modelIsShowEditViewGONEViewVISIBLE1 = ((modelIsShowEdit) ? (View.VISIBLE) : (View.GONE));
            // read model.heartNum.isEmpty()
            modelHeartNumIsEmpty = TextUtils.isEmpty(modelHeartNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHeartNumIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.heartNum.isEmpty() ? "0" : model.heartNum
                etItemHeartSpendAndroidStringViewItemHeartEmptyAndroidTextModelHeartNum = modelHeartNumIsEmpty ? "0" : modelHeartNum;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The EditText gets the raw heartNum, while the CheckBox text uses a fallback: with
            // heartNum "" the EditText is empty and the CheckBox shows "0"; with "25" both show
            // "25".
            TextViewBindingAdapter.setText(this.etItemHeartSpend, modelHeartNum);
            // The two visibilities are opposites: when isShowEdit is true the EditText is VISIBLE
            // and the CheckBox is GONE, and the reverse when it is false.
            this.etItemHeartSpend.setVisibility(modelIsShowEditViewGONEViewVISIBLE1);
            // A checked model gives the CheckBox the light-red-inner drawable; an unchecked one
            // gives it the white-inner drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, MboundView1AndroidDrawableMboundView1AndroidDrawableAndroidDrawableBgRec4OutRedInnerLightRedMboundView1AndroidDrawableBgRec4OutRedInnerWhite1);
            TextViewBindingAdapter.setText(this.mboundView1, etItemHeartSpendAndroidStringViewItemHeartEmptyAndroidTextModelHeartNum);
            this.mboundView1.setVisibility(modelIsShowEditViewGONEViewVISIBLE);
        }
    }
}
