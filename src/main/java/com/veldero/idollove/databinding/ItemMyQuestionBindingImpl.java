/*
 * Fills a question row from a QuestionInfo and an index. setIndex and setQuestion store the value,
 * set dirty bit 0x1 or 0x2 and request a rebind, and executeBindings rebuilds the texts from
 * whichever bits are set. The heading view mboundView1 depends on both values, while the
 * time/status, answer and answer-time views depend on the question alone, so an index change
 * refreshes only the heading. An empty or missing answer hides both answer views. Bit 0x4 is
 * invalidate-all; the constructor sets it so the first pass fills every view.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemMyQuestionBindingImpl extends ItemMyQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemMyQuestionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five view slots, 0 to 4, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyQuestionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is needed, since both the 0x7 and 0x6 masks include it.
                mDirtyFlags = 0x4L;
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
        // Id 29 goes to setIndex and 59 to setQuestion, the same ids those setters notify; any
        // other id returns false, and a value of the wrong type fails at the cast.
        if (29 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setQuestion((com.veldero.idollove.business.model.entities.app.QuestionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers only the 0x7 block, so just the heading text is rebuilt.
     */
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers both blocks in executeBindings.
     */
    public void setQuestion(@Nullable com.veldero.idollove.business.model.entities.app.QuestionInfo Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so later changes inside a QuestionInfo reach the views
        // only through another setQuestion or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass sets a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String index = mIndex;
        java.lang.String qtimeAStatus = null;
        com.veldero.idollove.business.model.entities.app.QuestionInfo question = mQuestion;
        java.lang.String qtime = null;
        java.lang.String indexQuestionQQuestionQ = null;
        java.lang.String questionQ = null;
        java.lang.String status = null;
        java.lang.String indexQuestion = null;
        int questionAGoneViewVISIBLE = 0;
        java.lang.String questionA = null;
        java.lang.String questionA20 = null;
        java.lang.String questionQtimeQuestionAStatus = null;
        java.lang.String atime = null;
        java.lang.String question20 = null;
        boolean questionABoolean = false;

        // Example: index "3" and Q "Why" give the heading made of the fixed prefix, "3", the colon
        // literal and "Why".
        if ((dirtyFlags & 0x7L) != 0) {
            // read ("问题") + (index)
            indexQuestion = ("问题") + (index);
            if (question != null) {
                // read question.Q
                questionQ = question.Q;
            }


                // read (("问题") + (index)) + ("：")
                indexQuestionQQuestionQ = (indexQuestion) + ("：");
                // read (("问题") + (index)) + ("：") + (question.Q)
                question20 = (indexQuestionQQuestionQ) + (questionQ);
            // Nested inside the 0x7 block, so it runs only when the question or invalidate-all bit
            // is set, never for an index change alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (question != null) {
                    // read question.getStatus()
                    status = question.getStatus();
                    // read question.qtime
                    qtime = question.qtime;
                    // read question.atime
                    atime = question.atime;
                    // read question.A
                    questionA = question.A;
                }


                // read (question.qtime) + ("  状态：")
                qtimeAStatus = (qtime) + ("  状态：");
                // read android.text.TextUtils.isEmpty(question.A)
                questionABoolean = android.text.TextUtils.isEmpty(questionA);
                // read ("回答：") + (question.A)
                questionA20 = ("回答：") + (questionA);
                // The branch bits go into the local copy only.
                if((dirtyFlags & 0x6L) != 0) {
                    if(questionABoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (question.qtime) + ("  状态：") + (question.getStatus())
                questionQtimeQuestionAStatus = (qtimeAStatus) + (status);


                // read android.text.TextUtils.isEmpty(question.A) ? View.GONE : View.VISIBLE
                questionAGoneViewVISIBLE = ((questionABoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: an answer of null or "" gives GONE for both mboundView3 and mboundView4; any
        // other answer shows the answer label plus its text and the atime text.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, questionQtimeQuestionAStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, questionA20);
            this.mboundView3.setVisibility(questionAGoneViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, atime);
            this.mboundView4.setVisibility(questionAGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written under the wider mask that includes the index bit, since the heading uses
            // both values.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, question20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): question
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): question.A is not empty
        flag 4 (0x10L): question.A is empty
      flag mapping end*/
}
