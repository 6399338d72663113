/*
 * Builds the home screen header: an idol avatar, a search entry, a daily sign-in button and a
 * button for earning hearts through ads. All constructors chain to the three-argument one, which
 * inflates the layout into this view, looks up the children and only then attaches click handlers.
 * bindData(RankInfo) stores the rank data and sign state that the sign button later reads, then
 * passes the user profile to the avatar binding. A successful sign-in updates the button in place
 * and posts a user-info-change event on EventBus.
 */
package com.veldero.idollove.business.view.custom.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.advertise.manager.ADManager;
import com.veldero.idollove.business.model.advertise.manager.FullScreenADManager;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.AppDao;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.rank.RankInfo;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.model.entities.user.SignInfo;
import com.veldero.idollove.business.view.activity.BDADActivity;
import com.veldero.idollove.business.view.activity.MyIdolActivity;
import com.veldero.idollove.business.view.activity.SearchActivity;
import com.veldero.idollove.business.view.widget.SignDialog;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.managers.DialogManager;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

public class HomeTitleView extends FrameLayout {
    private Context mContext;
    private CircleImageView icon;
    private TextView searchView;
    private Button signView;
    private Button getHeartView;

    /**
     * Local copy of the sign state, set from RankInfo in bindData and set to true after a
     * successful sign call. It decides whether tapping the button signs or only shows a toast.
     */
    private boolean isSigned = false;

    private RankInfo rankInfo;
    /**
     * Created once in init and used only when the stored ad type equals StateConstant.AD_TYPE_TT.
     */
    private ADManager fullScreenManager;

    public HomeTitleView(@NonNull Context context) {
        this(context, null);
    }

    public HomeTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating must come first so init can find the children, and init must run before
        // bindListener, which sets listeners on those children.
        View.inflate(mContext, R.layout.view_home_title, this);
        init();
        bindListener();
    }

    private void init() {
        // The context is cast to Activity, so this view must be created with an Activity context
        // or construction throws ClassCastException.
        fullScreenManager = new FullScreenADManager((Activity) mContext);
        icon = findViewById(R.id.iv_view_home_title_icon);
        searchView = findViewById(R.id.tv_view_home_title_search);
        signView = findViewById(R.id.btn_view_home_title_sign);
        getHeartView = findViewById(R.id.btn_view_home_title_get_heart);
    }

    public void bindData(RankInfo rankInfo) {
        // A null RankInfo leaves the previous data and views untouched.
        if (rankInfo == null) {
            return;
        }
        this.rankInfo = rankInfo;
        this.isSigned = rankInfo.sign;
        signView.setBackground(isSigned ? mContext.getResources().getDrawable(R.drawable.btn_rec5_gray_gradient)
                : mContext.getResources().getDrawable(R.drawable.btn_rec5_yellow_gradient));
        signView.setText(isSigned ? "已签" : "签到");
        bindData(rankInfo.userinfo);
    }

    public void bindData(ProfileInfo info) {
        // Falls back to the placeholder head image when there is no profile, no favourite idol or
        // an empty avatar URL; the same resource is also passed to MyGlide for the loaded case.
        if (null == info || info.myfavorinfo == null || TextUtils.isEmpty(info.myfavorinfo.idolavatar)) {
            icon.setImageResource(R.mipmap.hint_idol_list_head);
            return;
        }
        MyGlide.loadImageNoAnim(mContext, info.myfavorinfo.idolavatar, icon, R.mipmap.hint_idol_list_head);
    }

    private void bindListener() {
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MyIdolActivity.class));
            }
        });
        searchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(mContext, StateConstant.SEARCH_FROM_IDOL_SEARCH);
            }
        });
        signView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before bindData has supplied a RankInfo are ignored.
                if (rankInfo == null) {
                    return;
                }
                if (isSigned) {
                    ToastUtil.show("您今日已签到");
                } else {
                    sign();
                }
            }
        });
        getHeartView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad path is chosen by the stored ad type: the TT type loads a full-screen ad
                // through the manager, and any other value opens BDADActivity.
                if (AppDao.getInstance().getAdType1() == StateConstant.AD_TYPE_TT) {
                    fullScreenManager.loadAD("YOUR_AD_SLOT_ID");
                } else {
                    mContext.startActivity(new Intent(mContext, BDADActivity.class));
                }
            }
        });
    }

    private void sign() {
        // Visitors cannot sign; they get the visitor dialog and no request is sent.
        if (UserDao.getInstance().isVisitor()) {
            DialogManager.showVisitorDialog(mContext);
            return;
        }
        // The progress HUD is built here but handed to ServerCallBack rather than shown directly.
        KProgressHUD progressHUD = KProgressHUD.create(mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中").setCancellable(false);
        UserApi.getInstance().sign(new ServerCallBack<SignInfo>(progressHUD) {
            @Override
            public void onResult(SignInfo info) {
                // On success the button switches to the signed style without refetching RankInfo,
                // and the dialog shows the reward and balance taken from the response.
                signView.setBackground(mContext.getResources().getDrawable(R.drawable.btn_rec5_gray_gradient));
                isSigned = true;
                signView.setText("已签");
                SignDialog dialog = new SignDialog(mContext);
                dialog.setDayHeart(info.reward);
                dialog.setTotalHeart(info.balance);
                dialog.show();
                // Broadcasts a user-info-change event on the default EventBus after signing.
                EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
            }
        });
    }
}
