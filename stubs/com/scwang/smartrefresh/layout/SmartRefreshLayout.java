/*
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
 * FrameLayout around one content view. Pulling down while the scrollable view under the finger is
 * at its top shows the ClassicsHeader; releasing past the header height refreshes. Pulling up at
 * the end of the content does the same with the ClassicsFooter and loads more. The content stays
 * offset until finishRefresh / finishLoadMore. Refresh and load-more both start disabled; pages
 * turn them on with setEnableRefresh / setEnableLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0, DOWN = 1, UP = 2;

    private final int mTouchSlop;
    private final int mTrigger; // header/footer height, also the distance that starts the action
    private ClassicsHeader mHeader;
    private final ClassicsFooter mFooter;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableRefresh, mEnableLoadMore, mRefreshing, mLoading;
    private int mPull = NONE;
    private float mDownX, mDownY, mOffset;
    private View mTarget;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        setRefreshHeader(new ClassicsHeader(context));
        mFooter = new ClassicsFooter(context);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, Gravity.BOTTOM));
        mFooter.setTranslationY(mTrigger);
    }

    public void setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, Gravity.TOP));
        header.setTranslationY(mOffset - mTrigger);
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    public void finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.setText(ClassicsHeader.REFRESH_HEADER_FINISH);
            // The content jumps straight back to rest here, while the library animates the header
            // away after showing the finish text for a moment.
            setOffset(0);
        }
    }

    public void finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            mFooter.setText(ClassicsFooter.REFRESH_FOOTER_FINISH);
            // As in finishRefresh, the footer goes back at once, without the library's animation.
            setOffset(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mPull = NONE;
            mTarget = findScrollTarget(getContent(), ev.getX(), ev.getY());
        } else if (action == MotionEvent.ACTION_MOVE && mPull == NONE) {
            mPull = startPull(ev);
        }
        return mPull != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; onInterceptTouchEvent has already noted where it began.
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (mPull == NONE) {
                    mPull = startPull(ev);
                }
                if (mPull != NONE) {
                    float dy = (ev.getY() - mDownY) / 2;
                    // The offset is half the finger's travel with no upper limit, while the
                    // library damps the pull and caps it at a multiple of the header height.
                    setOffset(mPull == DOWN ? Math.max(dy, 0) : Math.min(dy, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private int startPull(MotionEvent ev) {
        float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
        View target = mTarget != null ? mTarget : getContent();
        if (mRefreshing || mLoading || target == null || Math.abs(dy) <= mTouchSlop
                || Math.abs(dy) < Math.abs(dx)) {
            return NONE;
        }
        if (dy > 0 && mEnableRefresh && !target.canScrollVertically(-1)) {
            return DOWN;
        }
        if (dy < 0 && mEnableLoadMore && !target.canScrollVertically(1)) {
            return UP;
        }
        return NONE;
    }

    private void release() {
        int pull = mPull;
        mPull = NONE;
        if (pull == DOWN && mOffset >= mTrigger) {
            mRefreshing = true;
            setOffset(mTrigger);
            mHeader.setText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
            if (mListener != null) {
                mListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        } else if (pull == UP && -mOffset >= mTrigger) {
            mLoading = true;
            setOffset(-mTrigger);
            mFooter.setText(ClassicsFooter.REFRESH_FOOTER_LOADING);
            if (mListener != null) {
                mListener.onLoadMore(this);
            } else {
                finishLoadMore();
            }
        } else if (pull != NONE) {
            // A pull released short of the trigger snaps back at once; the library animates it
            // back.
            setOffset(0);
        }
    }

    private void setOffset(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setTranslationY(offset - mTrigger);
        mFooter.setTranslationY(offset + mTrigger);
        if (mPull == DOWN) {
            mHeader.setText(offset >= mTrigger ? ClassicsHeader.REFRESH_HEADER_RELEASE : ClassicsHeader.REFRESH_HEADER_PULLING);
        } else if (mPull == UP) {
            mFooter.setText(-offset >= mTrigger ? ClassicsFooter.REFRESH_FOOTER_RELEASE : ClassicsFooter.REFRESH_FOOTER_PULLING);
        }
    }

    /** The first child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /** The innermost scrolling view under (x, y), given in v's parent coordinates. */
    private View findScrollTarget(View v, float x, float y) {
        if (v == null || v.getVisibility() != VISIBLE || x < v.getLeft() || x >= v.getRight()
                || y < v.getTop() || y >= v.getBottom()) {
            return null;
        }
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            float cx = x - v.getLeft() + v.getScrollX(), cy = y - v.getTop() + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View target = findScrollTarget(group.getChildAt(i), cx, cy);
                if (target != null) {
                    return target;
                }
            }
        }
        return null;
    }
}
