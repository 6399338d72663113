/*
 * Binds the settings layout to a SetViewModel. Three checkboxes mirror three Boolean LiveData
 * values in both directions: isPushNewst on cb, isPushCircle on slot 2 and isPushFreeHeart on slot
 * 3. The three checkboxes share the model's check-click listener, and the RelativeLayout at slot 4
 * calls its delete-cache listener. Changes only set bits in mDirtyFlags (0x1 isPushFreeHeart, 0x2
 * isPushNewst, 0x4 isPushCircle, 0x8 the view model, 0x10 full refresh), and executeBindings
 * snapshots and clears them, then updates the views whose mask matches. Click listeners pass
 * through reusable wrapper objects held in fields.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five entries of the bindings array are the views the
        // constructor casts and clears tags on.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelDeleteCacheListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCheckClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivitySetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root LinearLayout, 1 for cb, 2 and 3 for the other
        // checkboxes, and 4 for the RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching onFieldChange cases 0 to 3: isPushFreeHeart,
        // isPushNewst, isPushCircle and the view model.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[1]
            );
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this single bit refreshes all
                // views and reinstalls the checked-change listeners.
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
        boolean variableSet = true;
        // Only id 39 is handled, the id setViewModel announces through notifyPropertyChanged.
        // Other ids return false and change nothing, and a wrong object type with id 39 fails the
        // cast.
        if (39 == variableId) {
            setViewModel((com.veldero.idollove.business.viewmodel.app.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veldero.idollove.business.viewmodel.app.SetViewModel ViewModel) {
        // Slot 3 observes the view model itself, and its registration is swapped before the field
        // changes. Bit 0x8 makes every mask (0x18, 0x19, 0x1a, 0x1c) re-read listeners and
        // LiveData from the new model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered slot to its dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to
        // 0x8. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPushFreeHeart((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPushNewst((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPushCircle((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.veldero.idollove.business.viewmodel.app.SetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPushFreeHeart(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPushFreeHeart, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit. The three sibling handlers below
        // apply the same rule to their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPushNewst(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPushNewst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPushCircle(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPushCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.veldero.idollove.business.viewmodel.app.SetViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during the pass set new
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushFreeHeart = null;
        boolean viewModelIsPushFreeHeartGetValue = false;
        android.view.View.OnClickListener viewModelCheckClickListener = null;
        OnClickListenerImpl1 viewModelCheckClickListenerOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsPushNewstGetValue = false;
        boolean viewModelIsPushCircleGetValue = false;
        com.veldero.idollove.business.viewmodel.app.SetViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushNewst = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushCircle = null;
        OnClickListenerImpl viewModelDeleteCacheListenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDeleteCacheListener = null;

        // 0x1f is the union of all five bits; with none set, nothing is read and every view update
        // below is skipped, since each one tests a subset of these bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x18 covers the view model 0x8 and full refresh 0x10. The listeners depend only
                // on the view model, so a LiveData change such as 0x2 skips this block.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkClickListener
                            viewModelCheckClickListener = viewModel.getCheckClickListener();
                            // read viewModel.deleteCacheListener
                            viewModelDeleteCacheListener = viewModel.getDeleteCacheListener();
                        }

                        // A non-null listener goes into a wrapper that is created once and reused,
                        // so later passes only swap its target. A null listener, or a null view
                        // model, leaves the local wrapper null, and the views below then get a
                        // null click listener.
                        if (viewModelCheckClickListener != null) {
                            if (mViewModelCheckClickListenerOnClickAndroidViewViewOnClickListener == null) {
                                mViewModelCheckClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewModelCheckClickListenerOnClickAndroidViewViewOnClickListener = mViewModelCheckClickListenerOnClickAndroidViewViewOnClickListener.setValue(viewModelCheckClickListener);
                        }

                        if (viewModelDeleteCacheListener != null) {
                            if (mViewModelDeleteCacheListenerOnClickAndroidViewViewOnClickListener == null) {
                                mViewModelDeleteCacheListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelDeleteCacheListenerOnClickAndroidViewViewOnClickListener = mViewModelDeleteCacheListenerOnClickAndroidViewViewOnClickListener.setValue(viewModelDeleteCacheListener);
                        }
                }
            // 0x19 covers isPushFreeHeart 0x1, the view model 0x8 and full refresh 0x10. The 0x1a
            // and 0x1c blocks below follow the same pattern for isPushNewst 0x2 and isPushCircle
            // 0x4.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPushFreeHeart
                    viewModelIsPushFreeHeart = viewModel.getIsPushFreeHeart();
                }
                // Slot 0 is re-registered with the current LiveData, even a null one, which
                // detaches the observer from a LiveData read on an earlier pass.
                updateLiveDataRegistration(0, viewModelIsPushFreeHeart);


                // safeUnbox maps a null value to false, so a LiveData with no value leaves its
                // checkbox unchecked.
                if (viewModelIsPushFreeHeart != null) {
                    // read viewModel.isPushFreeHeart.getValue()
                    viewModelIsPushFreeHeartGetValue = ViewDataBinding.safeUnbox(viewModelIsPushFreeHeart.getValue());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPushNewst
                    viewModelIsPushNewst = viewModel.getIsPushNewst();
                }
                updateLiveDataRegistration(1, viewModelIsPushNewst);


                if (viewModelIsPushNewst != null) {
                    // read viewModel.isPushNewst.getValue()
                    viewModelIsPushNewstGetValue = ViewDataBinding.safeUnbox(viewModelIsPushNewst.getValue());
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPushCircle
                    viewModelIsPushCircle = viewModel.getIsPushCircle();
                }
                updateLiveDataRegistration(2, viewModelIsPushCircle);


                if (viewModelIsPushCircle != null) {
                    // read viewModel.isPushCircle.getValue()
                    viewModelIsPushCircleGetValue = ViewDataBinding.safeUnbox(viewModelIsPushCircle.getValue());
                }
            }
        }
        // Runs on 0x18 only, so a click listener changes on the views only when the view model is
        // set, replaced or fully refreshed.
        if ((dirtyFlags & 0x18L) != 0) {

            // cb and the checkboxes at slots 2 and 3 share one check-click wrapper, so the same
            // model listener receives clicks from all three, with the view argument the only thing
            // telling them apart.
            this.cb.setOnClickListener(viewModelCheckClickListenerOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelCheckClickListenerOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelCheckClickListenerOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelDeleteCacheListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // cb shows isPushNewst. For example, flags 0x2 with a true value check cb, while slots
            // 2 and 3 are untouched because 0x2 misses both 0x1c and 0x19.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, viewModelIsPushNewstGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh. The null OnCheckedChangeListener leaves just the
            // inverse-binding callback, which writes the new checked state back to the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The checkbox at slot 2 shows isPushCircle and is refreshed on bits 0x4, 0x8 or 0x10.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsPushCircleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The checkbox at slot 3 shows isPushFreeHeart and is refreshed on bits 0x1, 0x8 or
            // 0x10.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsPushFreeHeartGetValue);
        }
    }
    /**
     * Forwards clicks to the listener held in value. setValue returns null for a null listener, so
     * a wrapper reaches a view only while it has a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /**
     * Same forwarding wrapper, used for the check-click listener with its own field, so the check
     * and delete-cache targets never overwrite each other.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /**
     * When cb's checked state changes, this writes it into isPushNewst. With no view model or no
     * LiveData, the new state is not stored. The write can come back through slot 1 as bit 0x2 and
     * re-apply the same checked state to cb.
     */
    private android.databinding.InverseBindingListener cbandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPushNewst.getValue()
            //         is viewModel.isPushNewst.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cb.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPushNewst
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushNewst = null;
            // viewModel.isPushNewst != null
            boolean viewModelIsPushNewstJavaLangObjectNull = false;
            // viewModel
            com.veldero.idollove.business.viewmodel.app.SetViewModel viewModel = mViewModel;



            // The view model is read into a local once, so the null check and the getter act on
            // the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPushNewst = viewModel.getIsPushNewst();
                viewModelIsPushNewstJavaLangObjectNull = (viewModelIsPushNewst) != (null);
                if (viewModelIsPushNewstJavaLangObjectNull) {




                    viewModelIsPushNewst.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the checkbox at slot 2 into isPushCircle, which can return through slot
     * 2 as bit 0x4.
     */
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPushCircle.getValue()
            //         is viewModel.isPushCircle.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // viewModel.isPushCircle != null
            boolean viewModelIsPushCircleJavaLangObjectNull = false;
            // viewModel.isPushCircle
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushCircle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.veldero.idollove.business.viewmodel.app.SetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPushCircle = viewModel.getIsPushCircle();
                viewModelIsPushCircleJavaLangObjectNull = (viewModelIsPushCircle) != (null);
                if (viewModelIsPushCircleJavaLangObjectNull) {




                    viewModelIsPushCircle.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the checkbox at slot 3 into isPushFreeHeart, which can return through
     * slot 0 as bit 0x1.
     */
    private android.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPushFreeHeart.getValue()
            //         is viewModel.isPushFreeHeart.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // viewModel.isPushFreeHeart
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushFreeHeart = null;
            // viewModel.isPushFreeHeart != null
            boolean viewModelIsPushFreeHeartJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.veldero.idollove.business.viewmodel.app.SetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPushFreeHeart = viewModel.getIsPushFreeHeart();
                viewModelIsPushFreeHeartJavaLangObjectNull = (viewModelIsPushFreeHeart) != (null);
                if (viewModelIsPushFreeHeartJavaLangObjectNull) {




                    viewModelIsPushFreeHeart.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
