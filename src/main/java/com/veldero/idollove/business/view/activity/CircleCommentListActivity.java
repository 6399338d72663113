/*
 * Shows one circle post as a list header above its paged comments, with a bottom input for sending
 * a new comment. The post id arrives in the launching intent. It drives every API call: liking,
 * loading comments and posting a comment. The base class triggers loads through requestData for a
 * refresh and requestMoreData for the next page. Both go through loadData, which also repaints the
 * header from the post in each response. After a like or a comment, the screen edits the cached
 * post in place, posts a MSG_ACTION_CIRCLE_CHANGED event carrying it, and shows a reward dialog or
 * a toast.
 */
package com.veldero.idollove.business.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.app.AppContext;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.circle.CircleCommentListInfo;
import com.veldero.idollove.business.model.entities.circle.CircleItemInfo;
import com.veldero.idollove.business.model.entities.circle.CircleLikeInfo;
import com.veldero.idollove.business.model.entities.circle.PublishCircleSuccInfo;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.view.adapter.CircleCommentAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.utils.display.DisplayUtil;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ActivityCircleCommentListBinding;
import com.veldero.idollove.databinding.ItemCircleBinding;
import com.veldero.idollove.managers.HudManager;

import de.greenrobot.event.EventBus;

/**
 * 圈子Item点进去的评论界面
 */

public class CircleCommentListActivity extends BaseActivity {

    private ActivityCircleCommentListBinding binding;
    private ItemCircleBinding itemCircleBinding;
    private CircleCommentAdapter adapter;
    private String blogId;
    /**
     * Created once by getBottomEditView; callers must use that method so the listener,
     * setBottomView and the text reads all refer to the same view.
     */
    private EditText editText;
    /**
     * Latest post from a comment-list response. It stays null until a response carries one, and
     * later responses without a post keep the earlier value. The like and comment callbacks change
     * its counts in place before sending it in change events.
     */
    private CircleItemInfo blogInfo;

    /**
     * Starts from the application context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * needed for Android to accept the launch.
     */
    public static void start(String blogId) {
        Intent i = new Intent(AppContext.getInstance().getContext(), CircleCommentListActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("blogId", blogId);
        AppContext.getInstance().getContext().startActivity(i);
    }

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_circle_comment_list, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        // Order matters: initView must run before initListener, because the like listener is
        // attached to itemCircleBinding, which initView creates.
        initIntentData();
        initView();
        initListener();
    }

    private void initIntentData() {
        blogId = getIntent().getStringExtra("blogId");
    }

    private void initView() {
        // Shows a zero count until the first response sets the real count in refreshCircleUI.
        setTitle("0条评论");
        dataLayout.setEnableRefresh(true);
        dataLayout.setEnableLoadMore(true);

        setBottomView(getBottomEditView());

        // The post is shown through the same item_circle layout as a list row, added as a header
        // so it scrolls with the comments.
        itemCircleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_circle, null, false);
        binding.rvCircleCommentList.addHeaderView(itemCircleBinding.getRoot());

        binding.rvCircleCommentList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CircleCommentAdapter(mContext);
        binding.rvCircleCommentList.setAdapter(adapter);

    }

    private void initListener() {
        getBottomEditView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action posts a comment, but returning true consumes every editor
                // action, so none falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    postComment();
                }
                return true;
            }
        });

        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo eventInfo) {
                // Reloads the first page when a post or its replies change; this screen itself posts a post change
                // after a like or a comment.
                switch (eventInfo.action) {
                    case StateConstant.MSG_ACTION_CIRCLE_CHANGED:
                    case StateConstant.MSG_ACTION_CIRCLE_REPLY_CHANGED:
                        requestData(false);
                        break;
                }
            }
        });

        itemCircleBinding.setOnLikeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the like request for this post; the header icon is then set straight from
                // the response rather than waiting for a reload.
                CircleApi.getInstance().giveLove(blogId, new ServerCallBack<CircleLikeInfo>(HudManager.getHud(mContext)) {
                    @Override
                    public void onResult(CircleLikeInfo entity) {
                        // A like tapped before the first load has no cached post to update, so the
                        // event below then carries null.
                        if (blogInfo != null) {
                            blogInfo.likeflag = entity.likeflag;
                            blogInfo.likecnt = entity.likenum;
                        }
                        setLikeState(entity.hasGiveLike());

                        EventInfo eventInfo = new EventInfo(StateConstant.MSG_ACTION_CIRCLE_CHANGED);
                        eventInfo.obj = blogInfo;
                        EventBus.getDefault().post(eventInfo);

                        // A reward also posts MSG_ACTION_USER_INFO_CHANGE so other listeners can
                        // refresh user data, and shows the reward amount in a dialog.
                        if (entity.hasReward()) {
                            EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
                            new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("领取成功，您的" + entity.reward + "天天爱心已到账")
                                    .setPositiveButton("确定", null)
                                    .show();
                        } else {
                            ToastUtil.show("提交成功");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // Every reload (after a like or a comment too) starts again from the first page.
        loadPage = 0;
        loadData(showLoading, true);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        loadData(false, false);
    }

    private void loadData(boolean isShowHud, boolean isRefresh) {
        // Passing null instead of mLoadingHud gives the callback no hud, so load-more and silent
        // refreshes show no loading hud.
        CircleApi.getInstance().getCircleCommentList(getLoadPage(), blogId, new ServerCallBack<CircleCommentListInfo>(isShowHud ? mLoadingHud : null) {
            @Override
            public void onResult(CircleCommentListInfo entity) {
                setPageEnd(entity.end);
                if (entity.blog != null) {
                    blogInfo = entity.blog;
                }
                // A refresh replaces the adapter rows; load-more appends the page to them.
                if (isRefresh) {
                    adapter.setData(entity.comments);
                } else {
                    adapter.addData(entity.comments);
                }

                // Gets the response's post, not blogInfo, so a response without a post leaves the
                // header untouched.
                refreshCircleUI(entity.blog);
            }

            @Override
            protected void onNecessaryCallback() {
                super.onNecessaryCallback();
                finishedPullLoad();
            }
        });
    }

    private void postComment() {
        String comment = getBottomEditView().getText().toString();
        // Only a zero-length text is rejected; a text of two spaces has length 2 and is sent.
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.show("您还没有输入任何内容~");
            return;
        }
        CircleApi.getInstance().postCircleComment(blogId, comment, new ServerCallBack<PublishCircleSuccInfo>(mLoadingHud) {
            @Override
            public void onResult(PublishCircleSuccInfo entity) {
                // Clears the input; the post change posted below reloads the first page so the new
                // comment appears.
                getBottomEditView().setText("");

                // Bumps the local count directly so the event posted next carries the new number;
                // before the blog has loaded there is none, and the event carries no blog.
                if (blogInfo != null) {
                    blogInfo.addCommentNum();
                }
                EventInfo eventInfo = new EventInfo(StateConstant.MSG_ACTION_CIRCLE_CHANGED);
                eventInfo.obj = blogInfo;
                EventBus.getDefault().post(eventInfo);

                // Same reward handling as the like callback: a user-info change event plus a
                // dialog, otherwise a toast.
                if (entity.hasReward()) {
                    EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("领取成功，您的" + entity.reward + "天天爱心已到账")
                            .setPositiveButton("确定", null)
                            .show();
                } else {
                    ToastUtil.show("提交成功");
                }
            }
        });
    }

    private void refreshCircleUI(CircleItemInfo entity) {
        if (entity == null) {
            return;
        }
        // The title uses the server count, for example commentcnt 12 gives "12条评论".
        setTitle(entity.commentcnt + "条评论");
        itemCircleBinding.setInfo(entity);
        itemCircleBinding.setIsFromDetail(true);

        MyGlide.loadImageNoAnim(mContext, entity.avatar, itemCircleBinding.ivItemCircleIdolAvatar, R.mipmap.hint_idol_list_head);
        // An empty image URL skips the load, so that image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(entity.imgurl1)) {
            MyGlide.loadImageNoAnim(mContext, entity.imgurl1, itemCircleBinding.ivItemCircleImg0, R.mipmap.hint_circle_img);
        }
        if (!TextUtils.isEmpty(entity.imgurl2)) {
            MyGlide.loadImageNoAnim(mContext, entity.imgurl2, itemCircleBinding.ivItemCircleImg1, R.mipmap.hint_circle_img);
        }


        // Uses the response's like flag, so a refresh also corrects an icon set earlier by a like
        // tap.
        setLikeState(entity.hasGiveLike());

    }

    private void setLikeState(boolean isLike) {
        Drawable drawable;
        if (isLike) {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_heart_red_solid);
            // setCompoundDrawables draws nothing for a drawable without bounds, so each icon gets
            // its own intrinsic size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_heart_black_hollow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        itemCircleBinding.tvItemCircleLike.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Builds the input on first call and caches it in editText. initView, initListener and
     * postComment all depend on receiving this single instance.
     */
    private EditText getBottomEditView() {
        if (editText != null) {
            return editText;
        }
        editText = new EditText(mContext);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setBackground(getResources().getDrawable(R.drawable.bg_line_top_grayed_white));
        editText.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is given in dp and converted to pixels: 23 on the left before the pencil icon,
        // 16 above and below, 10 on the right, with 10 also between icon and text.
        int padding16 = DisplayUtil.dip2px(mContext, 16);
        int padding23 = DisplayUtil.dip2px(mContext, 23);
        int padding10 = DisplayUtil.dip2px(mContext, 10);
        editText.setPadding(padding23, padding16, padding10, padding16);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_edit_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editText.setCompoundDrawables(drawable, null, null, null);
        editText.setCompoundDrawablePadding(padding10);
        editText.setHint("这一刻，我想说...");
        editText.setTextColor(getResources().getColor(R.color.black_32));
        editText.setSingleLine();
        editText.setTextSize(13);
        // Sets the keyboard's action key to send, which matches the IME_ACTION_SEND check in the
        // editor listener.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        return editText;
    }
}
