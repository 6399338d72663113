/*
 * Feeds circle posts (CircleItemInfo) into item_circle rows and handles each row's actions:
 * opening either of two images in a PhotoShowDialog, saving an image on long press, liking through
 * CircleApi, and opening the post's comment list or report screen. The blogs list is replaced by
 * setBlogs, appended by addBlogs, and patched one row at a time by setBlogItemChanged. After a
 * successful like the row updates its own model and posts MSG_ACTION_CIRCLE_CHANGED on the default
 * EventBus, carrying the scene string as msg and the post as obj. The two heart drawables are
 * built once and shared by every row.
 */
package com.veldero.idollove.business.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.circle.CircleItemInfo;
import com.veldero.idollove.business.model.entities.circle.CircleLikeInfo;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.view.activity.CircleCommentListActivity;
import com.veldero.idollove.business.view.activity.CircleReportActivity;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.utils.image.ImageSaveUtil;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.common.view.image.PhotoShowDialog;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemCircleBinding;
import com.veldero.idollove.managers.HudManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CircleListAdapter extends RecyclerView.Adapter<CircleListAdapter.MyHolder> {

    private Context mContext;
    private List<CircleItemInfo> blogs;
    private Drawable likeDrawable;
    private Drawable dislikeDrawable;
    /**
     * Empty until setScene is called; its value is copied into the msg of each like event, so a
     * like made before setScene sends an empty msg.
     */
    private String scene = "";

    public CircleListAdapter(Context context) {
        mContext = context;

        // Bounds are set here because setCompoundDrawables draws a drawable at its bounds, and a
        // drawable with no bounds set would not show; the minimum size is used as the drawn size.
        likeDrawable = mContext.getResources().getDrawable(R.mipmap.ic_heart_red_solid);
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());

        dislikeDrawable = mContext.getResources().getDrawable(R.mipmap.ic_heart_black_hollow);
        dislikeDrawable.setBounds(0, 0, dislikeDrawable.getMinimumWidth(), dislikeDrawable.getMinimumHeight());
    }

    public void setBlogs(List<CircleItemInfo> infos) {
        this.blogs = infos;
        notifyDataSetChanged();
    }


    /**
     * Unlike setBlogs, this tolerates a missing list by starting a new ArrayList, so the first
     * page can arrive through either method.
     */
    public void addBlogs(List<CircleItemInfo> infos) {
        if (this.blogs == null) {
            this.blogs = new ArrayList<>();
        }
        this.blogs.addAll(infos);
        notifyDataSetChanged();
    }

    /**
     * Copies only like flag, like count and comment count onto the first post with the same blogid
     * and redraws just that row. Example: blogs holds ids A, B, C and info has id B with likecnt
     * 5, so the post at index 1 gets likecnt 5 and notifyItemChanged(1) runs. With no match, or a
     * null or empty list, nothing changes.
     */
    public void setBlogItemChanged(CircleItemInfo info) {
        if (blogs == null || blogs.size() == 0 || info == null) {
            return;
        }
        for (int i = 0; i < blogs.size(); i++) {
            CircleItemInfo item = blogs.get(i);
            if (item.blogid.equals(info.blogid)) {
                item.likeflag = info.likeflag;
                item.likecnt = info.likecnt;
                item.commentcnt = info.commentcnt;
                notifyItemChanged(i);
                // Stops at the first match, so only one row is updated even if the same blogid
                // appears twice.
                break;
            }
        }
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {

        ItemCircleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_circle, group, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleListAdapter.MyHolder myHolder, int position) {
        myHolder.bindData(blogs.get(position));
    }

    @Override
    public int getItemCount() {
        if (blogs == null) {
            return 0;
        }
        return blogs.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ItemCircleBinding binding;

        public MyHolder(ItemCircleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final CircleItemInfo info) {
            binding.setInfo(info);
            MyGlide.loadImageNoAnim(mContext, info.avatar, binding.ivItemCircleIdolAvatar, R.mipmap.hint_idol_list_head);

            // Each of the two image slots is filled only when its URL is non-empty.
            if (!TextUtils.isEmpty(info.imgurl1)) {
                MyGlide.loadImageNoAnimCaccheAll(mContext, info.imgurl1, binding.ivItemCircleImg0, R.mipmap.hint_circle_img);
            }

            if (!TextUtils.isEmpty(info.imgurl2)) {
                MyGlide.loadImageNoAnimCaccheAll(mContext, info.imgurl2, binding.ivItemCircleImg1, R.mipmap.hint_circle_img);
            }

            // The heart icon is set in code, not through the binding, so it must be set again
            // whenever likeflag changes, as the like callback does.
            setLikeState(info.hasGiveLike());
            bindListener(info);
        }

        /**
         * Listeners are set again on every bind, so each handler refers to the post this reused
         * holder currently shows.
         */
        private void bindListener(final CircleItemInfo info) {
            binding.ivItemCircleImg0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument, 0 here and 1 below, picks which entry of getImageUrls()
                    // the dialog opens at.
                    PhotoShowDialog dialog = new PhotoShowDialog(mContext, info.getImageUrls(), 0);
                    dialog.show();
                }
            });
            binding.ivItemCircleImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoShowDialog dialog = new PhotoShowDialog(mContext, info.getImageUrls(), 1);
                    dialog.show();
                }
            });
            binding.ivItemCircleImg0.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Passes the ImageView itself, not a URL; returning true consumes the long
                    // press so the click handler does not also open the dialog.
                    ImageSaveUtil.savePicture(mContext, binding.ivItemCircleImg0);
                    return true;
                }
            });
            binding.ivItemCircleImg1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ImageSaveUtil.savePicture(mContext, binding.ivItemCircleImg1);
                    return true;
                }
            });
            binding.setOnLikeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing changes locally before the reply: like count, flag and icon are all
                    // taken from the server's CircleLikeInfo in onResult, with the HUD from
                    // HudManager handed to the callback.
                    CircleApi.getInstance().giveLove(info.blogid,
                            new ServerCallBack<CircleLikeInfo>(HudManager.getHud(mContext)) {
                                @Override
                                public void onResult(CircleLikeInfo likeInfo) {
                                    info.likecnt = likeInfo.likenum;
                                    info.likeflag = likeInfo.likeflag;
                                    // Icon and bound fields are refreshed separately because the
                                    // heart drawable is not part of the binding.
                                    setLikeState(info.hasGiveLike());
                                    binding.setInfo(info);
                                    EventInfo eventInfo = new EventInfo(StateConstant.MSG_ACTION_CIRCLE_CHANGED);
                                    eventInfo.msg = scene;
                                    // info is the same object held in blogs, so this row is
                                    // already current and the event carries that very object.
                                    eventInfo.obj = info;
                                    EventBus.getDefault().post(eventInfo);

                                    // A reward posts a user info change too and shows a dialog
                                    // with the reward amount. Otherwise a toast is shown.
                                    if (likeInfo.hasReward()) {
                                        EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("提示")
                                                .setMessage("领取成功，您的"+likeInfo.reward+"天天爱心已到账")
                                                .setPositiveButton("确定",null)
                                                .show();
                                    } else {
                                        ToastUtil.show("提交成功");
                                    }
                                }
                            });
                }
            });
            binding.setOnCommentClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CircleCommentListActivity.start(info.blogid);
                }
            });
            binding.setOnReportClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CircleReportActivity.start(info.blogid);
                }
            });
        }

        /**
         * Only the left compound drawable is set; top, right and bottom are passed as null.
         */
        private void setLikeState(boolean hasLiked) {
            if (hasLiked) {
                binding.tvItemCircleLike.setCompoundDrawables(likeDrawable, null, null, null);
            } else {
                binding.tvItemCircleLike.setCompoundDrawables(dislikeDrawable, null, null, null);
            }
        }
    }
}
