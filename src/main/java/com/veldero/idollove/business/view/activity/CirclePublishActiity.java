/*
 * Lets the user compose a circle post with an idol tag, a message and up to two pictures. Typing
 * in the belong field starts an idol search whose results fill a popup. A pick from the popup, or
 * the Done key when there is one candidate, stores selectedIdolId and writes the name back,
 * stamping selectItemIdolTime so that this write does not start another search. Each picture box
 * picks a photo, which is re-encoded as JPEG and uploaded on a worker thread; the returned link
 * lands in imgs. commitInfo posts the idol, message and links, and the back button asks for
 * confirmation while hasAsset is true.
 */
package com.veldero.idollove.business.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.RankApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.circle.PublishCircleSuccInfo;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.model.entities.search.SearchInfo;
import com.veldero.idollove.business.view.custom.circle.CircleIdolPop;
import com.veldero.idollove.common.interfaces.OnListItemClickListener;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.utils.image.BitmapSizeUtil;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ActivityCircleCommentBinding;
import com.veldero.idollove.managers.PhotoManager;
import com.veldero.idollove.managers.QNUploadManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 爱豆圈发贴
 */
public class CirclePublishActiity extends BaseActivity {
    private ActivityCircleCommentBinding binding;
    /**
     * Upload links for picture box 0 and box 1. An empty or null slot counts as no picture in
     * hasAsset, hasNecessaryAsset and commitInfo.
     */
    private String[] imgs = new String[2];
    private CircleIdolPop circleIdolPop;
    /**
     * Latest search results for the belong field. The popup's positions and the Done shortcut both
     * index into this list, so it must be the same list the popup is showing.
     */
    private List<IdolInfo> idols;
    /**
     * Decides which slot an upload result goes into. Both picture boxes share it; each upload reads
     * it when it starts.
     */
    private int curUploadIndex = 0;
    /**
     * Set only by a popup pick or the Done shortcut, and cleared when a fresh search result
     * arrives; commitInfo refuses to post while it is empty.
     */
    private String selectedIdolId;
    private long selectItemIdolTime = 0L;//点击选择查询爱豆的时间，主要是给TextWatcher判断点击事件和获得焦点事件冲突解决

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_circle_comment, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setTitle("发布");
        // Views must exist before initListener runs, because it attaches a listener to the popup
        // created in initView.
        initView();
        initListener();
    }

    private void initView() {
        circleIdolPop = new CircleIdolPop(mContext);
        // Every edit to the belong field passes through inputFilter first, so a rejected insertion
        // never reaches afterTextChanged and starts no search.
        binding.etCircleCommentBelong.setFilters(new InputFilter[]{inputFilter});
    }

    private void initListener() {
        binding.etCircleCommentBelong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a pick stamps selectItemIdolTime at 5000 and the setText that follows
                // reaches here at 5003; the gap is 3 ms, which is not over 100, so no search is
                // sent.
                long curTime = System.currentTimeMillis();
                LogUtils.d("发布设置内容时间：" + curTime);
                long times = curTime - selectItemIdolTime;
                if (times > 100) {//如果用户是点击下边的圈圈提示，那么过滤掉
                    requestIdolData();
                }
            }
        });

        //处理推荐圈圈的选择，虚拟键盘点击完成键时监听处理
        binding.etCircleCommentBelong.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {//点击虚拟键盘的完成键，只有一个候选时直接选中
                    if (idols != null && idols.size() == 1) {
                        selectedIdolId = idols.get(0).idolid;
                        selectItemIdolTime = System.currentTimeMillis();
                        LogUtils.d("发布选择时间：" + selectItemIdolTime);
                        // setText triggers afterTextChanged at once, just after the timestamp
                        // above, so the search is skipped and the chosen id is not cleared by a
                        // new result.
                        binding.etCircleCommentBelong.setText(idols.get(0).name);
                        // Puts the cursor after the inserted name so that further typing appends
                        // to it.
                        binding.etCircleCommentBelong.setSelection(binding.etCircleCommentBelong.getText().toString().length());
                    }
                }
                // Returns true for every action, not only Done, so the editor's default handling
                // of any IME action is consumed.
                return true;
            }
        });

        binding.setOnCommitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitInfo();
            }
        });

        binding.setOnImage0ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curUploadIndex = 0;
                PhotoManager.getInstance().askPhoto((Activity)mContext, new PhotoManager.OnImgResultListener() {
                    @Override
                    public void onImgResult(Uri uri) {
                        // Set again when the photo arrives, because a tap on the other box while
                        // this one was picking would have changed the shared index.
                        curUploadIndex = 0;
                        uploadImg(uri);
                    }
                });
            }
        });

        binding.setOnImage1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curUploadIndex = 1;
                PhotoManager.getInstance().askPhoto((Activity)mContext, new PhotoManager.OnImgResultListener() {
                    @Override
                    public void onImgResult(Uri uri) {
                        curUploadIndex = 1;
                        uploadImg(uri);
                    }
                });
            }
        });

        circleIdolPop.setItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedIdolId = idols.get(position).idolid;
                if (idols != null) {
                    // Stamped before setText for the same reason as in the Done shortcut: the name
                    // written back must not restart the search.
                    selectItemIdolTime = System.currentTimeMillis();
                    LogUtils.d("发布选择时间：" + selectItemIdolTime);
                    binding.etCircleCommentBelong.setText(idols.get(position).name);
                    binding.etCircleCommentBelong.setSelection(binding.etCircleCommentBelong.getText().toString().length());
                }
            }
        });

        mActionBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing entered, the screen closes at once. Otherwise the dialog asks
                // first, and only its positive button finishes.
                if (!hasAsset()) {
                    finish();
                } else {
                    new AlertDialog.Builder(mContext).setTitle("提示").setMessage("您有未发布的内容，退出后将不再保存，确定退出吗？").
                            setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).setNegativeButton("取消", null).show();
                }
            }
        });
    }

    private void requestIdolData() {
        // Captured as final so the callback can compare it with the field's text when the result
        // returns.
        final String keyWord = binding.etCircleCommentBelong.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            circleIdolPop.dismiss();
            return;
        }
        RankApi.getInstance().searchIdol(keyWord, 0, new ServerCallBack<SearchInfo>() {
            @Override
            public void onResult(SearchInfo results) {
                // The user may have cleared the field while the request was in flight; the popup
                // is then hidden instead of being shown with stale results.
                if (TextUtils.isEmpty(binding.etCircleCommentBelong.getText().toString())) {
                    circleIdolPop.dismiss();
                    return;
                }
                // A result for text that has changed since, such as a picked name, is dropped.
                if (!keyWord.equals(binding.etCircleCommentBelong.getText().toString())) {
                    return;
                }
                // New results mean the text was typed rather than picked, so any earlier pick is
                // dropped and the user must choose again from this list.
                selectedIdolId = null;
                idols = results.idols;
                circleIdolPop.setIdols(idols);
                circleIdolPop.show(binding.etCircleCommentBelong);
            }
        });
    }

    private void commitInfo() {
        String content = binding.etCircleCommentMsg.getText().toString();
        // A post needs an idol plus either a message or at least one picture. Example: idol
        // chosen, empty message, imgs[1] set passes the check.
        if (!hasNecessaryAsset()) {
            new AlertDialog.Builder(mContext).setTitle("提示")
                    .setMessage("您的信息有误或未添加专属爱豆，请返回修改！")
                    .setPositiveButton("确定", null).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The message is always sent, even when empty. Image keys are added only for filled slots,
        // so in the example above the map holds idolid, content and imgurl2.
        params.put("idolid", selectedIdolId);
        params.put("content", content);
        if (!TextUtils.isEmpty(imgs[0]))
            params.put("imgurl1", imgs[0]);
        if (!TextUtils.isEmpty(imgs[1]))
            params.put("imgurl2", imgs[1]);
        CircleApi.getInstance().commitBlog(params, new ServerCallBack<PublishCircleSuccInfo>() {
            @Override
            public void onResult(PublishCircleSuccInfo successInfo) {
                // Posted on every success so that other screens listening on EventBus can reload
                // the circle.
                EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_CIRCLE_CHANGED));
                // A reward also changes the user's data, so a second event is posted and the
                // screen closes only from the dialog.
                if (successInfo.hasReward()) {//有奖励
                    EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
                    // Not cancelable, so the only way out is the button, which finishes the
                    // screen.
                    new AlertDialog.Builder(mContext).setTitle("提示").setMessage("领取成功，您的" + successInfo.reward + "天天爱心已到账")
                            .setCancelable(false)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                } else {
                    ToastUtil.show("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * 当前是否含有资料
     */
    private boolean hasAsset() {
        // Any one of message, selected idol or either picture counts as unsaved input for the
        // back-button prompt, unlike hasNecessaryAsset, which requires the idol.
        if (!TextUtils.isEmpty(binding.etCircleCommentMsg.getText().toString()))
            return true;
        if (!TextUtils.isEmpty(selectedIdolId))
            return true;
        if (!TextUtils.isEmpty(imgs[0]))
            return true;
        if (!TextUtils.isEmpty(imgs[1]))
            return true;
        return false;
    }

    /**
     * 当前是否含有是必输资产
     */
    private boolean hasNecessaryAsset() {
        // The idol is required first; after that, any one of message or picture is enough.
        if (TextUtils.isEmpty(selectedIdolId))
            return false;
        if (!TextUtils.isEmpty(binding.etCircleCommentMsg.getText().toString()))
            return true;
        if (!TextUtils.isEmpty(imgs[0]))
            return true;
        if (!TextUtils.isEmpty(imgs[1]))
            return true;
        return false;
    }


    /**
     * 上传图片
     */
    private void uploadImg(Uri uri) {
        try {
            // The hud is shown before the URI conversion so that the catch below can dismiss it on
            // any early failure.
            mLoadingHud.show();
            // new File(URI) accepts only an absolute file: URI. Any other form throws and is
            // caught below, where the loading hud closes with the upload failure toast.
            final File file = new File(new URI(uri.toString()));
            final int uploadIndex = curUploadIndex;
            // Scaling and saving touch the file on disk, so they run off the UI thread; only the
            // success path hops back to it.
            new Thread(new Runnable() {//在子线程中压缩后上传
                @Override
                public void run() {
                    // The scaled bitmap is written back over the same file as JPEG, so the bytes
                    // uploaded are the re-encoded ones, not the original photo.
                    Bitmap bitmap = BitmapSizeUtil.scaleByMaxSide(file, 800);
                    ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, true);
                    QNUploadManager.getInstance().uploadFile(file, new QNUploadManager.UploadListener() {
                        @Override
                        public void onSuccess(final String link) {
                            // Binding setters and image loading touch views, so the result is
                            // applied on the UI thread whatever thread the upload callback uses.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingHud.dismiss();
                                    // Uses the index as it stood when the upload started, which
                                    // selects both the slot and the image view.
                                    imgs[uploadIndex] = link;
                                    if (uploadIndex == 0) {
                                        // The hasData flag for the matching box is set alongside
                                        // the link, so the layout knows that slot now holds a
                                        // picture.
                                        binding.setHasData0(true);
                                    } else {
                                        binding.setHasData1(true);
                                    }
                                    MyGlide.loadImageNoAnimCaccheAll(mContext, link,
                                            uploadIndex == 0 ? binding.ivCircleComment0 : binding.ivCircleComment1, R.mipmap.hint_circle_img);

                                }
                            });
                        }

                        @Override
                        public void onProgress(double progress) {

                        }

                        @Override
                        public void onFail() {
                            // On failure the slot keeps whatever link it had before, so an earlier
                            // successful picture in that box still counts.
                            ToastUtil.show("上传失败，请重试~");
                            mLoadingHud.dismiss();
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            // Covers only work done before the thread starts, such as the URI conversion;
            // exceptions thrown inside the worker thread are not caught here.
            e.printStackTrace();
            ToastUtil.show("上传失败，请重试~");
            mLoadingHud.dismiss();
        }
    }

    /**
     * 禁止输入表情
     */
    private InputFilter inputFilter = new InputFilter() {
        // Case flags have no effect on these ranges; the pattern is tested against the inserted
        // text only, not the whole field.
        Pattern emoji = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            // One match anywhere in the inserted text rejects the whole insertion, not just the
            // matching characters.
            if (emojiMatcher.find()) {
                ToastUtil.show("不支持输入表情");
                // Returning an empty string tells the framework to insert nothing in place of
                // source.
                return "";
            }
            // Returning null keeps the inserted text unchanged.
            return null;
        }
    };

}
