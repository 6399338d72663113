/*
 * Binds the search screen to a SearchViewModel. The model's key LiveData drives the search box
 * text in both directions, tipName fills a text view, and showData picks which of two
 * RecyclerViews is visible. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 mark key, the model, showData and
 * tipName, and 0x10 marks a full refresh, so every update mask includes 0x10.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldero.idollove.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout has no binding expression, so it is found by id and placed at index 5
        // of the array that mapBindings returns, which the constructor casts to
        // SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_search, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.key.getValue()
            //         is model.key.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchInput);
            // model
            com.veldero.idollove.business.viewmodel.search.SearchViewModel model = mModel;

            if ((model) != (null)) {

                android.arch.lifecycle.MutableLiveData<java.lang.String> modelKey = model.getKey();
                if ((modelKey) != (null)) {

                    modelKey.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * The array has six slots: indices 0 to 4 are the views the constructor resolves and clears
     * tags on, and index 5 is the refresh layout from sViewsWithIds.
     */
    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange: key, model,
        // showData and tipName.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been resolved from the bindings
        // array, and setRootTag then ties the root view to this binding.
        this.etSearchInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvSearchData.setTag(null);
        this.rvSearchHot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings contains 0x10, so all views are refreshed and the text watcher
                // is reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, the same id setModel announces through
        // notifyPropertyChanged. Any other id returns false with no state changed, and a
        // non-SearchViewModel passed with id 18 fails the cast.
        if (18 == variableId) {
            setModel((com.veldero.idollove.business.viewmodel.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veldero.idollove.business.viewmodel.search.SearchViewModel Model) {
        // Slot 1 is registered before the field is stored, so observation moves off any previous
        // model. Bit 0x2 then makes every dependent mask (0x13, 0x16, 0x1a) re-read key, showData
        // and tipName from the new model.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot localFieldId to the handler that sets that slot's
        // dirty bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKey((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModel((com.veldero.idollove.business.viewmodel.search.SearchViewModel) object, fieldId);
            case 2 :
                return onChangeModelShowData((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTipName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKey(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelKey, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit. Any other field id returns false
        // and leaves the flags unchanged, and the three handlers below follow the same rule for
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.veldero.idollove.business.viewmodel.search.SearchViewModel Model, int fieldId) {
        // A whole-object change of the model sets 0x2, the same bit setModel uses, so all three
        // LiveData reads are repeated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowData(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTipName(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelTipName, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes that arrive while views are
        // being updated set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.String> modelKey = null;
        java.lang.String modelKeyGet = null;
        int modelShowDataViewINVISIBLEViewVISIBLE = 0;
        boolean modelShowDataGetValue = false;
        com.veldero.idollove.business.viewmodel.search.SearchViewModel model = mModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelShowData = null;
        int modelShowDataViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelTipNameGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> modelTipName = null;

        // 0x1f is the union of all five bits. With none set, no LiveData is read and every later
        // view update is skipped too, since each one tests a subset of these bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers key 0x1, model 0x2 and full refresh 0x10. For example, a key change
            // alone gives 0x1, which passes here but fails 0x16 and 0x1a, so showData and tipName
            // are not re-read.
            if ((dirtyFlags & 0x13L) != 0) {

                if (model != null) {
                    // read model.key
                    modelKey = model.getKey();
                }
                // Slot 0 is re-registered with the current key LiveData even when it is null,
                // which drops the observer from any LiveData read on an earlier pass.
                updateLiveDataRegistration(0, modelKey);


                if (modelKey != null) {
                    // read model.key.getValue()
                    modelKeyGet = modelKey.getValue();
                }
            }
            // 0x16 covers showData 0x4, model 0x2 and full refresh 0x10.
            if((dirtyFlags & 0x16L) != 0) {
                        if (model != null) {
                            // read model.showData
                            modelShowData = model.getShowData();
                        }
                        updateLiveDataRegistration(2, modelShowData);


                        // safeUnbox turns a null Boolean into false, so a showData with no value
                        // behaves like false.
                        if (modelShowData != null) {
                            // read model.showData.getValue()
                            modelShowDataGetValue = ViewDataBinding.safeUnbox(modelShowData.getValue());
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(modelShowDataGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read model.showData.getValue() ? View.VISIBLE : View.INVISIBLE
                        modelShowDataViewVISIBLEViewINVISIBLE = ((modelShowDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read model.showData.getValue() ? View.INVISIBLE : View.VISIBLE
                        modelShowDataViewINVISIBLEViewVISIBLE = ((modelShowDataGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x1a covers tipName 0x8, model 0x2 and full refresh 0x10; slot 3 is re-registered
            // the same way as slot 0.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (model != null) {
                        // read model.tipName
                        modelTipName = model.getTipName();
                    }
                    updateLiveDataRegistration(3, modelTipName);


                    if (modelTipName != null) {
                        // read model.tipName.getValue()
                        modelTipNameGet = modelTipName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs on the same 0x13 bits that re-read key, writing modelKeyGet, which stays null
            // when the model or its key is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchInput, modelKeyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh (0x10), so the inverse listener is installed once
            // per invalidateAll rather than on every key change. The three null callbacks leave
            // only the inverse-binding notification.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // modelTipNameGet stays null when the model or its tipName LiveData is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTipNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With showData true, rvSearchData gets VISIBLE and rvSearchHot INVISIBLE. With false
            // or null the two swap, so exactly one of the two lists is shown.
            this.rvSearchData.setVisibility(modelShowDataViewVISIBLEViewINVISIBLE);
            this.rvSearchHot.setVisibility(modelShowDataViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
