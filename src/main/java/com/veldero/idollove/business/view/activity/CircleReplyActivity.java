/*
 * Shows one comment as a list header with its replies below in a paged list, plus a single-line
 * box at the bottom for sending a reply. start passes the blog and comment ids as extras, and init
 * reads them before the views and listeners are built. A refresh loads from page zero and replaces
 * the adapter data, while load-more appends. Every response also refreshes the header, the
 * reply-count title and the box's hint. A sent reply clears the box and reloads from the first
 * page.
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.veldero.idollove.R;
import com.veldero.idollove.app.AppContext;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.circle.CircleCommentInfo;
import com.veldero.idollove.business.model.entities.circle.CircleRepleyListInfo;
import com.veldero.idollove.business.model.entities.circle.PublishCircleSuccInfo;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.view.adapter.CircleCommentAdapter;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.utils.display.DisplayUtil;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemCommentBinding;

import de.greenrobot.event.EventBus;

/**
 * 评论回复列表
 */

public class CircleReplyActivity extends BaseActivity {
    private ItemCommentBinding commentBinding;
    private WrapRecyclerView recyclerView;
    private CircleCommentAdapter adapter;

    private String blogId;
    /**
     * Read from the extra with the same spelling used in start; both the reply list and posting
     * use it.
     */
    private String commmentId;
    private EditText editText;

    public static void start(String blogId, String commentId){
        Intent intent = new Intent(AppContext.getInstance().getContext(), CircleReplyActivity.class);
        // Required because the activity is started from the application context, not from another
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("blogId", blogId);
        intent.putExtra("commmentId", commentId);
        AppContext.getInstance().getContext().startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initIntentData();
        initView();
        initListener();
    }

    private void initIntentData(){
        Intent intent = getIntent();
        if (intent == null) return;
        blogId = intent.getStringExtra("blogId");
        commmentId = intent.getStringExtra("commmentId");
    }

    private void initView() {
        // Placeholder until the first response; refreshCommentUI replaces it with the real count.
        setTitle("0条回复");
        dataLayout.setEnableRefresh(true);
        dataLayout.setEnableLoadMore(true);
        setBottomView(getBottomEditView());
        recyclerView = finid(R.id.rv_circle_reply);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CircleCommentAdapter(mContext);
        // Replies are shown with the same adapter used for comments, but with its reply display
        // turned off.
        adapter.setHasReply(false);
        recyclerView.setAdapter(adapter);

        commentBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_comment, null, false);
        commentBinding.setIsFromDetail(true);
        // The comment itself sits as a header above the replies; refreshCommentUI fills it on
        // every load.
        recyclerView.addHeaderView(commentBinding.getRoot());
    }

    private void initListener() {
        // getBottomEditView returns the same lazily built box each time, so this listener,
        // setBottomView and postComment all work on one EditText.
        getBottomEditView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {//点击虚拟键盘的发送，提交数据
                    postComment();
                    return true;
                }
                // Every other action is consumed too, so the IME's default handling never runs for
                // this box.
                return true;
            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // A refresh replaces the list from the first page; load-more appends without the loading
        // dialog.
        loadPage = 0;
        loadData(showLoading, true);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        loadData(false, false);
    }

    private void loadData(boolean showLoading, final boolean isRefresh){
        // A null hud means no loading dialog; only refreshes requested with showLoading show one.
        CircleApi.getInstance().getCircleReplyList(getLoadPage(), commmentId, new ServerCallBack<CircleRepleyListInfo>(showLoading ? mLoadingHud : null) {
            @Override
            public void onResult(CircleRepleyListInfo result) {
                // The end flag from the server decides whether further load-more requests are
                // allowed.
                setPageEnd(result.end);
                if (isRefresh) {
                    adapter.setData(result.reply);
                } else {
                    adapter.addData(result.reply);
                }
                refreshCommentUI(result.comment);
            }

            @Override
            protected void onNecessaryCallback() {
                super.onNecessaryCallback();
                // Ends the pull-to-refresh or load-more state from this hook rather than from
                // onResult.
                finishedPullLoad();
            }
        });
    }

    private void postComment(){
        String msg = getBottomEditView().getText().toString();
        // An empty box is rejected before any request, so no blank reply is sent.
        if (TextUtils.isEmpty(msg)){
            ToastUtil.show("您还没有输入任何内容~");
            return;
        }
        CircleApi.getInstance().postCircleReply(blogId,
                commmentId, msg, new ServerCallBack<PublishCircleSuccInfo>(mLoadingHud) {
                    @Override
                    public void onResult(PublishCircleSuccInfo successInfo) {
                        getBottomEditView().setText("");
                        // Reloads from the first page so that the new reply and the updated count
                        // appear.
                        requestData(true);
                        EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_CIRCLE_REPLY_CHANGED));
                        // A reward also changes user data, so a second event is posted and a
                        // dialog replaces the plain toast.
                        if (successInfo.hasReward()){
                            EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
                            new AlertDialog.Builder(mContext).setTitle("提示").setMessage("领取成功，您的" + successInfo.reward + "天天爱心已到账")
                                    .setPositiveButton("确定", null).show();
                        } else {
                            ToastUtil.show("提交成功");
                        }
                    }
                });
    }

    private void refreshCommentUI(CircleCommentInfo commentInfo){
        commentBinding.setInfo(commentInfo);
        // The title comes from the server's count, not from the number of rows loaded.
        setTitle(commentInfo.replycnt + "条回复");
        MyGlide.loadImageNoAnim(mContext, commentInfo.avatar, commentBinding.ivItemCommentIdolAvatar, R.mipmap.hint_idol_list_head);
        // The hint names the author of the comment being replied to and is reset on every load.
        getBottomEditView().setHint("回复" + commentInfo.username + "：");
    }

    private EditText getBottomEditView(){
        // Built once and cached, so repeated calls never add a second box.
        if (editText != null) return editText;
        editText = new EditText(mContext);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setBackground(getResources().getDrawable(R.drawable.bg_line_top_grayed_white));
        editText.setGravity(Gravity.CENTER_VERTICAL);
        int verticalPadding = DisplayUtil.dip2px(mContext, 16);
        int horizontalPadding1 = DisplayUtil.dip2px(mContext, 23);
        int horizontalPadding2 = DisplayUtil.dip2px(mContext, 10);
        editText.setPadding(horizontalPadding1, verticalPadding, horizontalPadding2, verticalPadding);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_edit_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editText.setCompoundDrawables(drawable, null, null, null);
        editText.setCompoundDrawablePadding(horizontalPadding2);
        editText.setHint("回复：");
        editText.setTextColor(getResources().getColor(R.color.black_32));
        editText.setSingleLine();
        editText.setTextSize(13);
        // Makes the keyboard show a Send key, which the listener in initListener handles.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        return editText;
    }

    @Override
    protected int setPageViewById() {
        return R.layout.activity_circle_reply;
    }
}
