/*
 * Fills one comment row from a CircleCommentInfo and three other variables. It sets the name,
 * content, publish time and a reply-count caption on text views. It also sets the visibility of
 * the content, of the reply caption and of a plain View, and installs the reply click handler.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind;
 * executeBindings then swaps the bits out under the lock and runs only the blocks whose own bit,
 * or the full-rebind bit 0x10, is set. Clicks go through one cached OnClickListenerImpl that
 * forwards to the current listener.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.circle.CircleCommentInfo;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_item_comment_idol_avatar, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Wrapper reused for the reply listener: it is created on the first non-null listener and
     * retargeted on later binds.
     */
    @Nullable
    private OnClickListenerImpl mOnReplyClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the base class: 6 is the avatar, 3 the content text, 1 the name and 4
        // the reply caption. Slot 2 holds the publish time, and the visibility of the View at slot
        // 5 follows isFromDetail.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvItemCommentMsg.setTag(null);
        this.tvItemCommentName.setTag(null);
        this.tvItemCommentReply.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10 so the first pass writes every view. With all variables null, the
        // row shows null texts and the caption "回复", and it hides the content, the reply caption
        // and the slot-5 view, with no click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match those each setter passes to notifyPropertyChanged: 27 for the listener,
        // 20 for info, 45 for isFromDetail and 53 for hasReply. An unknown id returns false, and a
        // value of the wrong type fails the cast.
        if (27 == variableId) {
            setOnReplyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setInfo((com.veldero.idollove.business.model.entities.circle.CircleCommentInfo) variable);
        }
        else if (45 == variableId) {
            setIsFromDetail((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setHasReply((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnReplyClickListener(@Nullable android.view.View.OnClickListener OnReplyClickListener) {
        this.mOnReplyClickListener = OnReplyClickListener;
        synchronized(this) {
            // Each setter owns one low bit (0x1, 0x2, 0x4 or 0x8), so executeBindings redoes only
            // the views that depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.veldero.idollove.business.model.entities.circle.CircleCommentInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsFromDetail(@Nullable java.lang.Boolean IsFromDetail) {
        this.mIsFromDetail = IsFromDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHasReply(@Nullable java.lang.Boolean HasReply) {
        this.mHasReply = HasReply;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so a field-level change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass sets
            // new bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onReplyClickListener = mOnReplyClickListener;
        java.lang.String infoPublishtime = null;
        int infoContentIsEmptyViewGONEViewVISIBLE = 0;
        OnClickListenerImpl onReplyClickListenernull = null;
        int hasReplyViewVISIBLEViewGONE = 0;
        int isFromDetailViewVISIBLEViewGONE = 0;
        java.lang.String infoReplycnt = null;
        java.lang.String infoUsername = null;
        java.lang.Boolean isFromDetail = mIsFromDetail;
        boolean infoContentIsEmpty = false;
        boolean infoReplycntIsEmpty = false;
        boolean infoReplycntEquals0 = false;
        boolean infoReplycntIsEmptyOrZero = false;
        java.lang.String expandInfoReplycnt = null;
        java.lang.String replyText = null;
        java.lang.String infoContent = null;
        CircleCommentInfo info = mInfo;
        boolean isFromDetailBox = false;
        java.lang.Boolean hasReply = mHasReply;
        boolean hasReplyBox = false;

        // Runs for the listener bit or a full rebind. When the listener is null the wrapper is
        // left alone and null is installed below, which removes any click handler.
        if ((dirtyFlags & 0x11L) != 0) {

                if (onReplyClickListener != null) {
                    // read the cached click listener wrapping onReplyClickListener
                    onReplyClickListenernull = (((mOnReplyClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnReplyClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnReplyClickListenerOnClickAndroidViewViewOnClickListener).setValue(onReplyClickListener));
                }
        }
        // Runs for the info bit or a full rebind. A null info leaves all four strings null, and
        // TextUtils.isEmpty treats replycnt and content as empty in that case.
        if ((dirtyFlags & 0x12L) != 0) {



                if (info != null) {
                    // read info.username
                    infoUsername = info.username;
                    // read info.publishtime
                    infoPublishtime = info.publishtime;
                    // read info.replycnt
                    infoReplycnt = info.replycnt;
                    // read info.content
                    infoContent = info.content;
                }


                // read TextUtils.isEmpty(info.replycnt)
                infoReplycntIsEmpty = TextUtils.isEmpty(infoReplycnt);
                // read TextUtils.isEmpty(info.content)
                infoContentIsEmpty = TextUtils.isEmpty(infoContent);
            // Bit 0x2000 means replycnt is non-empty, and it is the only case in which equals("0")
            // is evaluated, so that call never runs on null.
            if((dirtyFlags & 0x12L) != 0) {
                if(infoReplycntIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(infoContentIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(info.content) ? View.GONE : View.VISIBLE
                infoContentIsEmptyViewGONEViewVISIBLE = ((infoContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isFromDetail)
                isFromDetailBox = ViewDataBinding.safeUnbox(isFromDetail);
            if((dirtyFlags & 0x14L) != 0) {
                if(isFromDetailBox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(isFromDetail) ? View.VISIBLE : View.GONE
                isFromDetailViewVISIBLEViewGONE = ((isFromDetailBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(hasReply)
                hasReplyBox = ViewDataBinding.safeUnbox(hasReply);
            if((dirtyFlags & 0x18L) != 0) {
                if(hasReplyBox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(hasReply) ? View.VISIBLE : View.GONE
                hasReplyViewVISIBLEViewGONE = ((hasReplyBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2000L) != 0) {

                if (infoReplycnt != null) {
                    // read info.replycnt.equals("0")
                    infoReplycntEquals0 = infoReplycnt.equals("0");
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // read TextUtils.isEmpty(info.replycnt) ? true : info.replycnt.equals("0")
                infoReplycntIsEmptyOrZero = ((infoReplycntIsEmpty) ? (true) : (infoReplycntEquals0));
            if((dirtyFlags & 0x12L) != 0) {
                if(infoReplycntIsEmptyOrZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Bit 0x800 is set only when replies exist, so the prefixed count is built only in that
        // case.
        if ((dirtyFlags & 0x800L) != 0) {

                // read "展开" + info.replycnt
                expandInfoReplycnt = ("展开" + infoReplycnt);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read (no replies ? "" : "展开" + info.replycnt) + "回复"
                replyText = ((infoReplycntIsEmptyOrZero) ? ("") : (expandInfoReplycnt)) + "回复";
        }
        // The texts and the content visibility depend only on info, so they are rewritten on the
        // info bit or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, infoPublishtime);
            TextViewBindingAdapter.setText(this.tvItemCommentMsg, infoContent);
            this.tvItemCommentMsg.setVisibility(infoContentIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvItemCommentName, infoUsername);
            TextViewBindingAdapter.setText(this.tvItemCommentReply, replyText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setVisibility(isFromDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvItemCommentReply.setVisibility(hasReplyViewVISIBLEViewGONE);
        }
        // The caption's click handler is replaced only when the listener bit or the full-rebind
        // bit is set.
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvItemCommentReply.setOnClickListener(onReplyClickListenernull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Retargets the wrapper without creating a new one. It returns this for a non-null target
         * and null otherwise, so a wrapper is installed only when there is a listener to forward
         * to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the stored target directly; executeBindings installs the wrapper only after a
            // non-null setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onReplyClickListener
        flag 1 (0x2L): info
        flag 2 (0x4L): isFromDetail
        flag 3 (0x8L): hasReply
        flag 4 (0x10L): null (rebind everything)
        higher flags record which branch of each condition was taken
    flag mapping end*/
}
