/*
 * Binds one circle feed item: it holds a content record, a detail-mode flag and four click
 * handlers, and pushes them onto the item's views. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under
 * the lock and updates only the view groups whose mask matches. Bit 0x40 is the bit invalidateAll
 * sets, and it is part of every mask, so a full invalidate rebinds everything. Click handlers
 * reach the views through reusable wrapper listeners that forward each click to the handler most
 * recently passed in.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.circle.CircleItemInfo;

public class ItemCircleBindingImpl extends ItemCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the two id-bearing views that have no binding expression, at slots 10 and 11
        // of the bindings array, so mapBindings can place them by id; the remaining slots up to 9
        // come from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_circle_idol_avatar, 10);
        sViewsWithIds.put(R.id.view_item_circle_position, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views 2, 7, 8 and 9 have no public field in the base class, so they are kept here. View 2
     * shows the publish time, view 7 the comment count and comment handler, view 8 the report
     * handler, and view 9 shows only in detail mode.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    private OnClickListenerImpl mOnCommentClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * The wrappers are created lazily in executeBindings the first time their handler is non-null,
     * and are then reused. The suffixes do not follow declaration order: Impl serves comment,
     * Impl1 report, Impl2 content and Impl3 like.
     */
    private OnClickListenerImpl1 mOnReportClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnContentClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOnLikeClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * The slot count of 12 covers indexes 0 to 11 as cast below; mapBindings returns the views in
     * that array, indexed the same way.
     */
    public ItemCircleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCircleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the seven views that the base class exposes as public fields, together with a
        // local observed-field count of 0.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so they no longer
        // mark these views as binding targets.
        this.ivItemCircleImg0.setTag(null);
        this.ivItemCircleImg1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemCircleLike.setTag(null);
        this.tvItemCircleMsg.setTag(null);
        this.tvItemCircleName.setTag(null);
        // setRootTag ties the root view to this binding before invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 rather than ORing into them. Because every mask in
                // executeBindings includes 0x40, the next pass still rebinds all texts,
                // visibilities and listeners.
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches on the numeric variable id to the typed setter and returns false for any id this
     * layout does not use. A value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setOnContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setOnReportClickListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setOnLikeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setInfo((CircleItemInfo) variable);
        }
        else if (45 == variableId) {
            setIsFromDetail((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setOnCommentClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify observers of its id, then request a rebind. This one sets bit 0x1, which only mask
     * 0x41 reads, so only the message view's listener is touched.
     */
    @Override
    public void setOnContentClickListener(@Nullable android.view.View.OnClickListener OnContentClickListener) {
        this.mOnContentClickListener = OnContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnReportClickListener(@Nullable android.view.View.OnClickListener OnReportClickListener) {
        this.mOnReportClickListener = OnReportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setOnLikeClickListener(@Nullable android.view.View.OnClickListener OnLikeClickListener) {
        this.mOnLikeClickListener = OnLikeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives mask 0x48, which refreshes all texts, both image visibilities and the message
     * visibility. A null Info leaves every string null: the name, time and message are cleared,
     * both counts show "0", and both images and the message are hidden.
     */
    @Override
    public void setInfo(@Nullable CircleItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives mask 0x50. A null value is unboxed by safeUnbox as false, so views 7 and 8
     * show and view 9 hides.
     */
    @Override
    public void setIsFromDetail(@Nullable java.lang.Boolean IsFromDetail) {
        this.mIsFromDetail = IsFromDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnCommentClickListener(@Nullable android.view.View.OnClickListener OnCommentClickListener) {
        this.mOnCommentClickListener = OnCommentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onContentClickListener = mOnContentClickListener;
        android.view.View.OnClickListener onReportClickListener = mOnReportClickListener;
        android.view.View.OnClickListener onLikeClickListener = mOnLikeClickListener;
        CircleItemInfo info = mInfo;
        java.lang.Boolean isFromDetail = mIsFromDetail;
        android.view.View.OnClickListener onCommentClickListener = mOnCommentClickListener;
        OnClickListenerImpl2 onContentClickListenerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onReportClickListenerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 onLikeClickListenerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl onCommentClickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String infoCommentcnt = null;
        java.lang.String infoImgurl1 = null;
        java.lang.String infoImgurl2 = null;
        java.lang.String infoUsername = null;
        java.lang.String infoPublishtime = null;
        java.lang.String infoLikecnt = null;
        java.lang.String infoContent = null;
        boolean infoCommentcntEmpty = false;
        boolean infoImgurl1Empty = false;
        boolean infoImgurl2Empty = false;
        boolean infoLikecntEmpty = false;
        boolean infoContentEmpty = false;
        boolean infoImgurl1EmptyInfoImgurl2Empty = false;
        boolean isFromDetailBooleanTrue = false;
        int infoImgurl1EmptyViewGONEViewVISIBLE = 0;
        int infoContentEmptyViewGONEViewVISIBLE = 0;
        int infoImgurl1EmptyInfoImgurl2EmptyViewGONEViewVISIBLE = 0;
        int isFromDetailViewVISIBLEViewGONE = 0;
        int isFromDetailViewGONEViewVISIBLE = 0;
        java.lang.String infoCommentcntEmpty0InfoCommentcnt = null;
        java.lang.String infoLikecntEmpty0InfoLikecnt = null;
        java.lang.String commentText = null;

        // If the handler is null the local stays null, and the message view's listener is cleared
        // below. Otherwise the shared wrapper is pointed at the new handler.
        if ((dirtyFlags & 0x41L) != 0) {

                if (onContentClickListener != null) {
                    // read onContentClickListener::onClick
                    if (this.mOnContentClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        this.mOnContentClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    onContentClickListenerOnClickAndroidViewViewOnClickListener = this.mOnContentClickListenerOnClickAndroidViewViewOnClickListener.setValue(onContentClickListener);
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                if (onReportClickListener != null) {
                    // read onReportClickListener::onClick
                    if (this.mOnReportClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        this.mOnReportClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    onReportClickListenerOnClickAndroidViewViewOnClickListener = this.mOnReportClickListenerOnClickAndroidViewViewOnClickListener.setValue(onReportClickListener);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                if (onLikeClickListener != null) {
                    // read onLikeClickListener::onClick
                    if (this.mOnLikeClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        this.mOnLikeClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    onLikeClickListenerOnClickAndroidViewViewOnClickListener = this.mOnLikeClickListenerOnClickAndroidViewViewOnClickListener.setValue(onLikeClickListener);
                }
        }

        if ((dirtyFlags & 0x48L) != 0) {

                // With a null info, every string stays null, and TextUtils.isEmpty treats null as
                // empty, so the empty branches apply.
                if (info != null) {
                    // read info.commentcnt
                    infoCommentcnt = info.commentcnt;
                    // read info.imgurl1
                    infoImgurl1 = info.imgurl1;
                    // read info.username
                    infoUsername = info.username;
                    // read info.publishtime
                    infoPublishtime = info.publishtime;
                    // read info.likecnt
                    infoLikecnt = info.likecnt;
                    // read info.content
                    infoContent = info.content;
                }


                // read info.commentcnt.empty
                infoCommentcntEmpty = android.text.TextUtils.isEmpty(infoCommentcnt);
                // read info.imgurl1.empty
                infoImgurl1Empty = android.text.TextUtils.isEmpty(infoImgurl1);
                // read info.likecnt.empty
                infoLikecntEmpty = android.text.TextUtils.isEmpty(infoLikecnt);
                // read info.content.empty
                infoContentEmpty = android.text.TextUtils.isEmpty(infoContent);
            if((dirtyFlags & 0x48L) != 0) {
                if(infoCommentcntEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x2000 is set in the non-empty branch here, and it gates the read of imgurl2
            // further down.
            if((dirtyFlags & 0x48L) != 0) {
                if(infoImgurl1Empty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(infoLikecntEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(infoContentEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read info.imgurl1.empty ? View.GONE : View.VISIBLE
                infoImgurl1EmptyViewGONEViewVISIBLE = ((infoImgurl1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.content.empty ? View.GONE : View.VISIBLE
                infoContentEmptyViewGONEViewVISIBLE = ((infoContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // safeUnbox maps a null Boolean to false, so a missing flag counts as list mode.
        if ((dirtyFlags & 0x50L) != 0) {

                // read isFromDetail == true
                isFromDetailBooleanTrue = ViewDataBinding.safeUnbox(isFromDetail);
            if((dirtyFlags & 0x50L) != 0) {
                if(isFromDetailBooleanTrue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read isFromDetail ? View.VISIBLE : View.GONE
                isFromDetailViewVISIBLEViewGONE = ((isFromDetailBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isFromDetail ? View.GONE : View.VISIBLE
                isFromDetailViewGONEViewVISIBLE = ((isFromDetailBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x60L) != 0) {

                if (onCommentClickListener != null) {
                    // read onCommentClickListener::onClick
                    if (this.mOnCommentClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        this.mOnCommentClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    onCommentClickListenerOnClickAndroidViewViewOnClickListener = this.mOnCommentClickListenerOnClickAndroidViewViewOnClickListener.setValue(onCommentClickListener);
                }
        }

        // Empty or missing counts display as "0", and the comment count is appended to a fixed
        // prefix. For example, commentcnt "12" gives the prefix followed by 12, and commentcnt
        // null gives the prefix followed by 0.
        if ((dirtyFlags & 0x48L) != 0) {

                // read info.commentcnt.empty ? "0" : info.commentcnt
                infoCommentcntEmpty0InfoCommentcnt = ((infoCommentcntEmpty) ? ("0") : (infoCommentcnt));
                // read info.likecnt.empty ? "0" : info.likecnt
                infoLikecntEmpty0InfoLikecnt = ((infoLikecntEmpty) ? ("0") : (infoLikecnt));
            // read "评论"+(info.commentcnt.empty ? "0" : info.commentcnt)
            commentText = ("评论" + (infoCommentcntEmpty0InfoCommentcnt));
        }
        // imgurl2 is read only when imgurl1 is non-empty. When imgurl1 is empty, infoImgurl2Empty
        // stays false, but the combined test below short-circuits to true without using it.
        if ((dirtyFlags & 0x2000L) != 0) {

                if(info!=null) {
                    // read info.imgurl2
                    infoImgurl2 = info.imgurl2;
                }


                // read info.imgurl2.empty
                infoImgurl2Empty = android.text.TextUtils.isEmpty(infoImgurl2);
        }

        // The second image shows only when both URLs are non-empty. For example, imgurl1 "a" with
        // imgurl2 "" gives GONE, and both non-empty gives VISIBLE; the first image depends on
        // imgurl1 alone.
        if ((dirtyFlags & 0x48L) != 0) {

                // read info.imgurl1.empty ? true : info.imgurl2.empty
                infoImgurl1EmptyInfoImgurl2Empty = ((infoImgurl1Empty) ? (true) : (infoImgurl2Empty));
            if((dirtyFlags & 0x48L) != 0) {
                if(infoImgurl1EmptyInfoImgurl2Empty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (info.imgurl1.empty || info.imgurl2.empty) ? View.GONE : View.VISIBLE
                infoImgurl1EmptyInfoImgurl2EmptyViewGONEViewVISIBLE = ((infoImgurl1EmptyInfoImgurl2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x48L) != 0) {

            this.ivItemCircleImg0.setVisibility(infoImgurl1EmptyViewGONEViewVISIBLE);
            this.ivItemCircleImg1.setVisibility(infoImgurl1EmptyInfoImgurl2EmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoPublishtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCircleLike, infoLikecntEmpty0InfoLikecnt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCircleMsg, infoContent);
            this.tvItemCircleMsg.setVisibility(infoContentEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCircleName, infoUsername);
        }
        // In detail mode views 7 and 8 hide and view 9 shows; outside detail mode it is the
        // reverse.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView7.setVisibility(isFromDetailViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(isFromDetailViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(isFromDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives either the comment wrapper or null, and null clears any earlier listener on
            // view 7.
            this.mboundView7.setOnClickListener(onCommentClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView8.setOnClickListener(onReportClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.tvItemCircleLike.setOnClickListener(onLikeClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.tvItemCircleMsg.setOnClickListener(onContentClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null handler so the view's listener is cleared rather than set to a
         * wrapper. For a non-null handler it returns this same instance, so it can be reused
         * across rebinds.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same forwarding wrapper as above, used for the report handler on view 8.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same forwarding wrapper, used for the content handler on the message view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl2 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same forwarding wrapper, used for the like handler on the like count view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl3 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onContentClickListener
        flag 1 (0x2L): onReportClickListener
        flag 2 (0x4L): onLikeClickListener
        flag 3 (0x8L): info
        flag 4 (0x10L): isFromDetail
        flag 5 (0x20L): onCommentClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
