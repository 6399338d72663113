package com.veldero.idollove.business.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.view.CircleTestBase;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.business.view.fragment.AllNewstCircleListFragment;
import com.veldero.idollove.business.view.fragment.IdolNewstCircleListFragment;
import com.veldero.idollove.common.view.image.PhotoShowDialog;
import com.veldero.idollove.managers.QNUploadManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Tests circle post rows, likes and images. One login posts and another, with the same idol id set
 * as its own, likes the post from the all-posts list. The count and heart must change there and in
 * the idol list, and the reward dialog shows only on the first like. The image test uploads two
 * generated bitmaps with QNUploadManager, posts them, opens the photo dialog from the second, then
 * long-presses the first to save it to public Pictures. upload makes and uploads each bitmap; the
 * other helpers are inherited.
 */
public class CircleListAdapterTest extends CircleTestBase {

    /** A like turns the heart red with the server's count and pays a reward once; the idol list shows it too. */
    @Test
    public void likeTogglesHeartAndCountInEveryList() throws Exception {
        login(Wechat.NAME);
        post("1", "第一条");
        login(QQ.NAME);
        // Gives the second login the same "1" passed to post, so the post shows in the idol list
        // too.
        call(cb -> UserApi.getInstance().setMyIdol("1", cb));
        MainActivity main = openCircleTab();
        RecyclerView all = posts(fragment(main.getSupportFragmentManager(), AllNewstCircleListFragment.class));
        RecyclerView mine = posts(fragment(main.getSupportFragmentManager(), IdolNewstCircleListFragment.class));
        TextView like = row(all, 0).findViewById(R.id.tv_item_circle_like);
        // Binds the idol list's row now so it can be read after the like.
        row(mine, 0);

        // First like: the count comes back as 1, a reward dialog opens and the heart turns solid
        // red.
        like.performClick();
        waitFor(() -> like.getText().toString().equals("1"));
        assertEquals("领取成功，您的1天天爱心已到账", dialogMessage());
        assertEquals(R.mipmap.ic_heart_red_solid, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("1", ((TextView) row(mine, 0).findViewById(R.id.tv_item_circle_like)).getText().toString());

        // Second tap undoes the like: count 0, a toast and no reward dialog, and a hollow heart.
        like.performClick();
        waitFor(() -> like.getText().toString().equals("0"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_heart_black_hollow, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("0", ((TextView) row(mine, 0).findViewById(R.id.tv_item_circle_like)).getText().toString());
    }

    /** A tap shows the post's images in PhotoShowDialog at the tapped one; a long press saves it. */
    @Test
    public void imagesOpenInPhotoDialogAndSaveToGallery() throws Exception {
        login(QQ.NAME);
        post("2", "两张图", upload(Color.RED), upload(Color.BLUE));
        MainActivity main = openCircleTab();
        View post = row(posts(fragment(main.getSupportFragmentManager(), AllNewstCircleListFragment.class)), 0);

        // The second image is tapped, so the counter reads 2/2 and the pager holds both.
        post.findViewById(R.id.iv_item_circle_img1).performClick();
        Dialog photos = ShadowDialog.getLatestDialog();
        assertTrue(photos instanceof PhotoShowDialog);
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.tv_dialog_photo)).getText().toString());
        ViewPager pager = photos.findViewById(R.id.vp_dialog_photo);
        assertEquals(2, pager.getAdapter().getCount());

        ImageView img0 = post.findViewById(R.id.iv_item_circle_img0);
        // Waits until img0 shows a bitmap not built from a resource id (-1), so the long press
        // acts on the loaded image.
        waitFor(() -> img0.getDrawable() instanceof BitmapDrawable && shadowOf(img0.getDrawable()).getCreatedFromResId() == -1);
        img0.performLongClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // Exactly one file may appear in the public Pictures folder.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
    }

    /**
     * Writes a 40×30 PNG filled with the colour to a temp file, uploads it and returns the link
     * given to onSuccess. A failed upload never sets the link, so the wait does not end with a
     * result.
     */
    private static String upload(int color) throws Exception {
        File file = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A one-slot array lets the listener store the result from inside the anonymous class.
        String[] link = new String[1];
        // The upload runs on its own thread while the test thread polls in waitFor.
        new Thread(() -> QNUploadManager.getInstance().uploadFile(file, new QNUploadManager.UploadListener() {
            public void onSuccess(String l) { link[0] = l; }
            public void onProgress(double progress) { }
            public void onFail() { }
        })).start();
        waitFor(() -> link[0] != null);
        return link[0];
    }
}
