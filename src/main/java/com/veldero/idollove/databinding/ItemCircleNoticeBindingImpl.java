/*
 * Binds a CircleNoticeInfo to a row made of a LinearLayout and four TextViews. The row background
 * reflects hasRead(). Two text views show fromuname and content, with empty values turned into "".
 * A third shows a label chosen from isLike() and isReply(), and the fourth shows publishtime.
 * setModel and invalidateAll only record dirty bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and pushes the values to the
 * views. The model is read directly and not observed, so changes inside a model already set appear
 * only after setModel or invalidateAll is called again.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldero.idollove.R;

public class ItemCircleNoticeBindingImpl extends ItemCircleNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The five views come by index from the array built by mapBindings: index 0 is the root
     * LinearLayout, and 1 to 4 are the text views for fromuname, content, the label and
     * publishtime, in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCircleNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, and no view is found by id or through an include, since both
        // static tables are null; the private constructor receives the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCircleNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each setTag(null) clears the tag that mapBindings used to locate the view; from then on
        // the view is reached only through these fields.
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
        // Starts with the rebind-everything bit, so the first executeBindings fills every view
        // even if setModel is never called. A null model then gives the red background and the
        // label "评论了你".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 on its own already makes every
                // 0x3-guarded block in executeBindings run.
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
        // 18 is the same id that setModel passes to notifyPropertyChanged. A value of another type
        // under this id fails the cast with ClassCastException, and any other id returns false so
        // the caller knows it was not handled.
        if (18 == variableId) {
            setModel((com.veldero.idollove.business.model.entities.circle.CircleNoticeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veldero.idollove.business.model.entities.circle.CircleNoticeInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty; the lock keeps this update from racing with
            // executeBindings swapping mDirtyFlags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFromuname = null;
        boolean modelHasRead = false;
        com.veldero.idollove.business.model.entities.circle.CircleNoticeInfo model = mModel;
        Drawable modelHasReadDrawable = null;
        boolean modelFromunameIsEmpty = false;
        java.lang.String modelContent = null;
        boolean modelContentIsEmpty = false;
        java.lang.String modelPublishtime = null;
        boolean modelIsReply = false;
        java.lang.String modelIsReplyReply = null;
        boolean modelIsLike = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model these all stay null or false, which later selects the red
                // background, "" for name and content, and the label "评论了你".
                if (model != null) {
                    // read model.fromuname
                    modelFromuname = model.fromuname;
                    // read model.content
                    modelContent = model.content;
                    // read model.hasRead()
                    modelHasRead = model.hasRead();
                    // read model.publishtime
                    modelPublishtime = model.publishtime;
                    // read model.isLike()
                    modelIsLike = model.isLike();
                }
            // The bits 0x100 to 0x800 record which branch was taken so later blocks can test them;
            // 0x400, meaning not liked, is the bit that gates reading isReply().
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasRead) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLike) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(model.fromuname)
                modelFromunameIsEmpty = android.text.TextUtils.isEmpty(modelFromuname);
                // read TextUtils.isEmpty(model.content)
                modelContentIsEmpty = android.text.TextUtils.isEmpty(modelContent);
                // read model.hasRead() ? @drawable/bg_rec4_out_grayc8_inner_white : @drawable/bg_rec4_out_red_inner_white
                modelHasReadDrawable = ((modelHasRead) ? (getDrawableFromResource(mboundView0, R.drawable.bg_rec4_out_grayc8_inner_white)) : (getDrawableFromResource(mboundView0, R.drawable.bg_rec4_out_red_inner_white)));

            if((dirtyFlags & 0x3L) != 0) {
                if(modelFromunameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelContentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // An empty or null name or content becomes "", so the text view is cleared rather than
        // given null; publishtime passes through unchanged and may be null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(model.fromuname) ? "" : model.fromuname
                modelFromuname = ((modelFromunameIsEmpty) ? ("") : (modelFromuname));
                // read TextUtils.isEmpty(model.content) ? "" : model.content
                modelContent = ((modelContentIsEmpty) ? ("") : (modelContent));
        }
        // isReply() is read only when the notice is not liked.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.isReply()
                    modelIsReply = model.isReply();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(modelIsReply) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.isReply() ? "回复了你" : "评论了你"
                modelIsReplyReply = ((modelIsReply) ? ("回复了你") : ("评论了你"));
        }

        // A like takes priority over a reply. For example, isLike true with isReply true gives
        // "赞了你", isLike false with isReply true gives "回复了你", and both false gives "评论了你".
        if((dirtyFlags & 0x3L) != 0) {



                if (modelIsLike) {
                    // read "赞了你"
                    modelIsReplyReply = "赞了你";
                }
        }
        else {
                // This branch runs only when neither the model bit nor the full-rebind bit is set,
                // and in that case no view is updated below.
                modelIsReplyReply = null;
        }
        // All five views are written together whenever the model changes or a full rebind is
        // requested; no individual field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, modelHasReadDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, modelFromuname);
            TextViewBindingAdapter.setText(this.mboundView2, modelContent);
            TextViewBindingAdapter.setText(this.mboundView3, modelIsReplyReply);
            TextViewBindingAdapter.setText(this.mboundView4, modelPublishtime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null (rebind everything)
        higher flags record which branch of each condition was taken
    flag mapping end*/
}
