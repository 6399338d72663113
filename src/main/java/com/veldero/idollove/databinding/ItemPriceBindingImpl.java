/*
 * Renders one price choice: a price text, a heart-count text and, driven by the checked flag, the
 * row background and both text colours. The three setters each set one dirty bit and request a
 * rebind. executeBindings takes the bits and updates only the affected views, while 0x8 from
 * invalidateAll forces everything. Null inputs are tolerated, because safeUnbox turns a null price
 * into 0 and a null checked into false.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldero.idollove.R;

public class ItemPriceBindingImpl extends ItemPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id mapping is needed; all three slots are read by position in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the view that gets the price text and 2 the
        // one that gets the heart text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks tested in executeBindings (0x9, 0xa and 0xc), so this bit
            // alone reruns every update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16, 17 and 37 are the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (16 == variableId) {
            setPrice((Integer) variable);
        } else if (17 == variableId) {
            setChecked((Boolean) variable);
        } else if (37 == variableId) {
            setHeartNum((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrice(@Nullable Integer Price) {
        this.mPrice = Price;
        synchronized (this) {
            // 0x1 is tested only through the 0x9 mask, which rewrites the price text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            // 0x2 drives the 0xa mask, which covers the background and both text colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHeartNum(@Nullable Integer HeartNum) {
        this.mHeartNum = HeartNum;
        synchronized (this) {
            // 0x4 drives the 0xc mask, which covers the heart text only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets a setter that fires during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer price = mPrice;
        Boolean checked = mChecked;
        Integer heartNum = mHeartNum;
        int mboundView1TextColor = 0;
        java.lang.String heartNumText = null;
        Drawable mboundView0Background = null;
        java.lang.String priceText = null;
        int mboundView2TextColor = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxChecked = false;

        // Example: price 30 yields the fixed prefix followed by "30". A null price yields the
        // prefix followed by "0", because safeUnbox maps null to 0.
        if ((dirtyFlags & 0x9L) != 0) {



                // read "\u00a5" + safeUnbox(price)
                priceText = "\u00a5" + String.valueOf(ViewDataBinding.safeUnbox(price));
        }
        // A null checked is treated as unchecked. Checked gives white text in both views on the
        // light-red background drawable. Unchecked gives red_71 price text, gray_9b heart text and
        // the white-inner drawable. Each colour is read against its own view's resources.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(checked)
                androidDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);
            // Bits 0x20, 0x80 and 0x200 (checked) or 0x10, 0x40 and 0x100 (unchecked) record the
            // chosen branch in the local copy only, matching the mapping below.
            if((dirtyFlags & 0xaL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxChecked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read safeUnbox(checked) ? @color/white : @color/red_71
                mboundView1TextColor = ((androidDatabindingViewDataBindingSafeUnboxChecked) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.red_71)));
                // read safeUnbox(checked) ? @color/white : @color/gray_9b
                mboundView2TextColor = ((androidDatabindingViewDataBindingSafeUnboxChecked) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.gray_9b)));
                // read safeUnbox(checked) ? @drawable/bg_rec4_out_red_inner_light_red : @drawable/bg_rec4_out_red_inner_white
                mboundView0Background = (androidDatabindingViewDataBindingSafeUnboxChecked) ? (getDrawableFromResource(mboundView0, R.drawable.bg_rec4_out_red_inner_light_red)) : (getDrawableFromResource(mboundView0, R.drawable.bg_rec4_out_red_inner_white));
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // Plain concatenation, so a null heart count shows as "null" before the fixed
                // suffix. Example: 5 gives "5" followed by the suffix.
                heartNumText = heartNum + "\u4e2a\u7231\u5fc3";
        }
        // Values are all computed before any view is written, and each view property is set only
        // when its input bit was dirty.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, heartNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): checked
        flag 2 (0x4L): heartNum
        flag 3 (0x8L): null
        flag 4 (0x10L) / 5 (0x20L): text color of mboundView1 (unchecked / checked)
        flag 6 (0x40L) / 7 (0x80L): text color of mboundView2 (unchecked / checked)
        flag 8 (0x100L) / 9 (0x200L): background of mboundView0 (unchecked / checked)
    flag mapping end*/
}
