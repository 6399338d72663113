/*
 * Shows a full-width dialog that pages through a list of image addresses with a ViewPager,
 * starting at a chosen index and keeping a "current/total" counter in a TextView. Only the
 * three-argument constructor sets the list and start index, and the list must be set before the
 * dialog is shown, because init reads its size. onCreate inflates the layout and calls init, which
 * attaches VpAdapter and a page listener that both read the shared photoLists. Each page is a
 * zoomable PhotoView loaded through MyGlide; a tap dismisses the dialog and a long press hands the
 * view to ImageSaveUtil.
 */
package com.veldero.idollove.common.view.image;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.veldero.idollove.R;
import com.veldero.idollove.common.utils.image.ImageSaveUtil;
import com.veldero.idollove.common.utils.image.MyGlide;

import java.util.List;

public class PhotoShowDialog extends Dialog {


    private Context mContext;
    private ViewPager vp;
    private TextView tv;
    /**
     * Image addresses handed to MyGlide; its size drives both the adapter's page count and the
     * counter's total.
     */
    private List<String> photoLists;

    /**
     * Zero-based index of the first page to show.
     */
    private int mPosition;
    public PhotoShowDialog(@NonNull Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public PhotoShowDialog(@NonNull Context mContext, int theme) {
        super(mContext, theme);
        this.mContext = mContext;
    }

    /**
     * Applies the R.style.Pic_Dialog theme through the two-argument constructor, then stores the
     * list and start index.
     */
    public PhotoShowDialog(Context context, List<String> photoLists, int position) {
        this(context, R.style.Pic_Dialog);
        this.photoLists = photoLists;
        this.mPosition = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        init();
    }

    private void init() {
        // Runs after setContentView so the window spans the screen width while its height wraps
        // the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vp = findViewById(R.id.vp_dialog_photo);
        tv = findViewById(R.id.tv_dialog_photo);
        vp.setAdapter(new VpAdapter(mContext));
        // Must follow setAdapter; the counter below reads getCurrentItem, so a start index of 2 in
        // a five-item list shows "3/5".
        vp.setCurrentItem(mPosition);
        // 设置初始页数
        tv.setText((vp.getCurrentItem()+1)+"/"+photoLists.size());
        //当只有一张图时,隐藏数量显示
        tv.setVisibility(photoLists.size() == 1? View.INVISIBLE:View.VISIBLE);
        // Added after the initial setCurrentItem, so the first counter text comes from the line
        // above rather than from this listener.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions are zero-based, so selecting index 4 of five pages shows
                // "5/5".
                tv.setText((position+1)+"/"+photoLists.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Inner class so it can read the dialog's photoLists and call the dialog's dismiss.
     */
    class VpAdapter extends PagerAdapter{

        Context context;

        public VpAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return photoLists.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same PhotoView that instantiateItem added for this position.
            container.removeView((View)object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh PhotoView is built for every instantiated page; views are not reused.
            final PhotoView imageView = new PhotoView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            MyGlide.loadImageNoAnimWithThumbnail(context, photoLists.get(position), imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses the enclosing dialog, not just this page.
                    dismiss();
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press so the click listener does not also
                    // dismiss the dialog.
                    ImageSaveUtil.savePicture(mContext, imageView);
                    return true;
                }
            });
            ((ViewPager)container).addView(imageView);
            return imageView;
        }

    }
}
