/*
 * Pushes the message string of fragment_common_question into its TextView, using bits in
 * mDirtyFlags to decide what to write at the next rebind. setMsg stores the string, ORs in bit 0x1
 * and requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the instance lock. When either bit was set, it
 * writes the message, turning null or empty text into "". The constructor maps the two views from
 * the root and calls invalidateAll, so the first pass writes the text.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public class FragmentCommonQuestionBindingImpl extends FragmentCommonQuestionBinding  {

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
    private final ScrollView scrollView;
    @NonNull
    private final TextView messageView;

    public FragmentCommonQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 2 slots, the ScrollView at index 0 and the message
        // TextView at index 1; no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCommonQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // invalidateAll below overwrites this value; -1 only keeps every bit set until then.
        this.mDirtyFlags = -1;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 bit is dropped; 0x2 alone still
                // makes executeBindings rewrite the text, because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false so the caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // The bit is ORed in, so a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and no change callback can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock the setters use means a setMsg
            // arriving mid-pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msg = mMsg;
        boolean msgIsEmptyJavaLangStringMsg = false;
        java.lang.String msgJavaLangObjectNullMsgMsg = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero; mMsg is
        // null, so isEmpty is true and the TextView receives "".
        if ((dirtyFlags & 0x3L) != 0) {



                // read msg is empty ? true : false
                msgIsEmptyJavaLangStringMsg = TextUtils.isEmpty(msg);
            if((dirtyFlags & 0x3L) != 0) {
                if(msgIsEmptyJavaLangStringMsg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // an empty message is shown as ""
                msgJavaLangObjectNullMsgMsg = ((msgIsEmptyJavaLangStringMsg) ? ("") : (msg));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, msgJavaLangObjectNullMsgMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): generatedSetSupported
        flag 2 (0x4L): msg is not empty
        flag 3 (0x8L): msg is empty
    flag mapping end*/
}
