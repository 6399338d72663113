/*
 * Connects the question-ask form to a QuestionAskViewModel in both directions and sends clicks on
 * the commit view to a listener the caller supplies. Changes are tracked as bits in mDirtyFlags:
 * 0x1 for the model, 0x2 for its commitData LiveData, 0x4 for the click listener and 0x8 for a
 * full invalidation. Setters and observer callbacks set bits and request a rebind; executeBindings
 * consumes the bits and updates only the views whose masks match. Typing in the EditText flows
 * back through contentTextAttrChanged into model.commitData. While that LiveData is observed, the
 * change sets 0x2 and flows forward into the field again.
 */
package com.veldero.idollove.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldero.idollove.business.viewmodel.profile.QuestionAskViewModel;

public class FragmentQuestionAskBindingImpl extends FragmentQuestionAskBinding  {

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
    private final FrameLayout rootLayout;
    @NonNull
    private final EditText contentEdit;
    @NonNull
    private final TextView commitView;
    // listeners
    private OnClickListenerImpl mCommitClickListenerImpl;
    // writes the edited text back to model.commitData
    private InverseBindingListener contentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text on each change; the write is skipped when model or commitData
            // is null, so edits made before setModel are not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            QuestionAskViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getCommitData()
            MutableLiveData<java.lang.String> modelGetCommitData = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGetCommitData = model.getCommitData();

                if (modelGetCommitData != null) {
                    modelGetCommitData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentQuestionAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout, the EditText and the commit TextView, found without
        // an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the model and slot 1 for its
        // commitData, which updateRegistration and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.commitView = (TextView) bindings[2];
        this.commitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here and is the one bit that installs the text watcher, so the
                // watcher is attached after construction or an explicit invalidateAll; it also
                // matches both the 0xb and 0xc masks.
                mDirtyFlags = 0x8L;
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
        // Ids 51 and 18 go to the two setters; any other id returns false and changes nothing.
        if (51 == variableId) {
            setCommitClickListener((View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setModel((QuestionAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommitClickListener(@Nullable View.OnClickListener CommitClickListener) {
        this.mCommitClickListener = CommitClickListener;
        synchronized(this) {
            // 0x4 falls only inside the listener mask 0xc, so changing just the listener does not
            // rewrite the text field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable QuestionAskViewModel Model) {
        // Moves observer slot 0 to the new model before storing it, so change callbacks from a
        // previous model stop reaching onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given at registration: 0 for the model, 1 for its
        // commitData LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((QuestionAskViewModel) object, fieldId);
            case 1 :
                return onChangeModelCommitData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(QuestionAskViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty with 0x1; any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommitData(MutableLiveData<java.lang.String> ModelCommitData, int fieldId) {
        // fieldId 0 sets 0x2, which lies in the 0xb mask, so the next pass re-reads
        // commitData.getValue().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives one pass a consistent pair of values even if a setter
        // runs at the same time.
        View.OnClickListener commitClickListener = mCommitClickListener;
        QuestionAskViewModel model = mModel;
        OnClickListenerImpl commitClickListenerImpl = null;
        MutableLiveData<java.lang.String> commitData = null;
        java.lang.String modelGetCommitDataGetValue = null;

        // Mask 0xc means the listener bit 0x4 or the full bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                if (commitClickListener != null) {
                    // the wrapper instance is reused across rebinds
                    if (mCommitClickListenerImpl == null) {
                        mCommitClickListenerImpl = new OnClickListenerImpl();
                    }
                    // When no listener is set, commitClickListenerImpl stays null, and the later
                    // setOnClickListener call clears the handler.
                    commitClickListenerImpl = mCommitClickListenerImpl.setValue(commitClickListener);
                }
        }
        // Mask 0xb means model 0x1, commitData 0x2 or full 0x8. Example: a new model sets 0x1; 0x1
        // & 0xb is nonzero and 0x1 & 0xc is zero, so the text is rewritten and the click listener
        // is left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.commitData
                    commitData = model.getCommitData();
                }
                // Runs even when model is null, moving slot 1 to null so a previous model's
                // commitData is no longer watched.
                updateLiveDataRegistration(1, commitData);


                if (commitData != null) {
                    // read model.commitData.getValue()
                    modelGetCommitDataGetValue = commitData.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.contentEdit, modelGetCommitDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is hooked; the three plain text callbacks are passed as
            // null.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            commitView.setOnClickListener(commitClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * onClick forwards to this delegate; setValue replaces it without creating a new wrapper.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate means a wrapper with no delegate is never handed
            // to the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.commitData
        flag 2 (0x4L): commitClickListener
        flag 3 (0x8L): generatedSetSupported
    flag mapping end*/
}
