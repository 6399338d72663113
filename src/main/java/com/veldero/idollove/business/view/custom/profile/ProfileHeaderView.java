/*
 * Shows a user's profile header, inflated through data binding, and lets the user change the
 * avatar and the name in place. Picking the avatar runs the PhotoManager picker, and the chosen
 * image is compressed, Base64-encoded and uploaded through setImage. The edit button switches the
 * name field between locked and editable, and the keyboard's send action calls commitUserName.
 * That method needs the ProfileInfo stored by bindData, and setHud supplies the progress HUD that
 * the upload callback uses.
 */
package com.veldero.idollove.business.view.custom.profile;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.UriUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.AppApi;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.common.ImageInfo;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.view.activity.LoginActivity;
import com.veldero.idollove.common.utils.MyUtility;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.Conskey;
import com.veldero.idollove.databinding.LayoutProfileHeaderBinding;
import com.veldero.idollove.managers.PhotoManager;
import com.ixmenix.net.ROResp;

import java.io.File;

public class ProfileHeaderView extends FrameLayout {
    private Context mContext;
    private LayoutProfileHeaderBinding binding;
    private ProfileInfo profileInfo;
    private KProgressHUD hud;

    public ProfileHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ProfileHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The avatar click handler casts this context to Activity, so the view must be created
        // with an Activity context.
        mContext = context;

        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and needs
        // no addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout
                .layout_profile_header, this, true);


        // Listeners are wired once, at construction, before any data is bound.
        bindListener();
    }

    /**
     * Only the avatar upload uses this HUD; if it is not set first, the upload callback receives
     * null.
     */
    public void setHud(KProgressHUD hud) {
        this.hud = hud;
    }

    public void bindData(ProfileInfo profileInfo) {
        // Kept so commitUserName can write the new name back into it and rebind it after a failed
        // update.
        this.profileInfo = profileInfo;
        binding.setUser(profileInfo);

        // Each rebind locks the name field again; only the name edit button unlocks it.
        binding.etProfileName.setEnabled(false);
        MyGlide.loadImageNoAnim(mContext, profileInfo.avatar, binding.ivProfileAvatar, R
                .mipmap.hint_avatar);

    }

    /**
     * Turns the picked image into a Base64 upload: file, bitmap, compression by quality to about
     * 100 * 1024 = 102400 bytes, decoded back to a bitmap, then encoded at quality 100. A null uri
     * returns without doing anything.
     */
    public void setImage(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = UriUtils.uri2File(uri);
        Bitmap bitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(ImageUtils.getBitmap(file), 100 * 1024L));
        String base64Image = MyUtility.bitmapToBase64(bitmap, 100);

        // An empty result means the conversion failed, so a toast is shown and nothing is
        // uploaded.
        if (TextUtils.isEmpty(base64Image)) {
            ToastUtil.show("图片异常");
            return;
        }
        AppApi.getInstance().uploadImg(base64Image, new ServerCallBack<ImageInfo>(hud) {
            @Override
            public void onResult(ImageInfo imageInfo) {
                // The avatar is refreshed from the URL the server returns, not from the local
                // file.
                MyGlide.loadImageNoAnim(mContext, imageInfo.imgurl, binding.ivProfileAvatar,
                        R.mipmap
                                .hint_avatar);
            }

            @Override
            public void onResponse(ImageInfo imageInfo) {
                super.onResponse(imageInfo);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        });
    }

    public void setIsVisitor(boolean isVisitor) {
        binding.setIsVisitor(isVisitor);
    }

    private void bindListener() {
        //点击事件
        binding.setAvatarEditClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoManager.getInstance().askPhoto(((Activity) mContext), new PhotoManager
                        .OnImgResultListener() {
                    @Override
                    public void onImgResult(Uri uri) {
                        setImage(uri);
                    }
                });
            }
        });

        binding.setNameEditClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current enabled state decides the direction: a locked field enters edit
                // mode, an editable one leaves it.
                boolean enabled = binding.etProfileName.isEnabled();

                binding.etProfileName.setEnabled(!enabled);

                if (!enabled) {
                    binding.etProfileName.requestFocus();
                    // Puts the cursor after the last character so typing appends to the existing
                    // name.
                    binding.etProfileName.setSelection(binding.etProfileName.getText().toString()
                            .length());
                    KeyboardUtils.showSoftInput(binding.etProfileName);
                } else {
                    // Leaving edit mode through the button only hides the keyboard; the name is
                    // not submitted and the field stays as typed.
                    KeyboardUtils.hideSoftInput(binding.etProfileName);

                }
            }
        });

        // Only IME_ACTION_SEND submits; every action returns true, so all editor actions are
        // consumed.
        binding.etProfileName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        commitUserName(true);
                        return true;
                }
                return true;
            }
        });

        binding.setLoginClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.start(mContext);
            }
        });
    }


    /**
     * Does nothing unless the field is in edit mode and not empty. showToast controls both the
     * success toast and the callback's error toast.
     */
    public void commitUserName(final boolean showToast) {
        if (!binding.etProfileName.isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(binding.etProfileName.getText().toString())) {
            return;
        }
        // Moves focus to the avatar so the text field loses focus before it is disabled.
        binding.ivProfileAvatar.requestFocus();

        binding.etProfileName.setEnabled(false);

        ServerCallBack<ROResp> back = new ServerCallBack<ROResp>() {
            @Override
            public void onResult(ROResp roResp) {
                // The local profile changes only on success, using the field text at the time the
                // response arrives.
                profileInfo.username = binding.etProfileName.getText().toString();
                if (showToast) {
                    ToastUtil.show("提交成功");
                }
            }

            @Override
            public void onResponse(ROResp roResp) {
                super.onResponse(roResp);
                if (roResp == null) {
                    return;
                }
                // On a non-success code, rebinding the unchanged profileInfo puts the old name
                // back in the field and keeps it locked.
                if (roResp.code != Conskey.NET_CODE_SUCCESS) {
                    binding.setUser(profileInfo);
                    binding.etProfileName.setEnabled(false);
                }
            }
        };
        back.setShowErrorToast(showToast);
        UserApi.getInstance().updateUserName(binding.etProfileName.getText().toString(), back);

    }


}
