/*
 * Snaps a horizontally paged RecyclerView to whole pages with a fling listener and a scroll-state
 * listener that share startPage. A fling targets the page after or before the one the drag began
 * on, and a drag that comes to rest between pages is scrolled to the nearest one. The page-change
 * listener hears only a rest exactly on a page boundary, so it is told after a snap scroll ends.
 * setUpRecycleView must come before scrollToPosition or getPageCount.
 */
package com.veldero.idollove.common.view.listview.pagescroll;

import android.support.v7.widget.RecyclerView;

/**
 * 让横向分页的 RecyclerView 按整页滚动：fling 翻到前一页或后一页，拖动停下时对齐到最近的一页。
 * A page is the scroll extent the layout manager reports, read when needed, so the layout manager
 * may be replaced after setUpRecycleView.
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private int startPage = 0;   // 开始拖动时所在的页

    public void setUpRecycleView(RecyclerView recycleView) {
        mRecyclerView = recycleView;
        mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Past the first or last page the layout manager stops the scroll at the end.
                int page = velocityX > 0 ? startPage + 1 : startPage - 1;
                if (page * mRecyclerView.computeHorizontalScrollExtent() == mRecyclerView.computeHorizontalScrollOffset()) {
                    // 已在目标页：交回 RecyclerView，由它结束这次滑动
                    return false;
                }
                // Returning true consumes the fling, so the smooth scroll replaces RecyclerView's
                // own fling.
                scrollToPosition(page);
                return true;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Read as the drag starts, before the offset moves, so a fling is judged from
                    // the page the gesture began on.
                    startPage = getCurrentPage();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Nearest page: offset 1000 with extent 720 rounds 1.39 to page 1.
                    int page = getCurrentPage();
                    if (mRecyclerView.computeHorizontalScrollOffset() != page * mRecyclerView.computeHorizontalScrollExtent()) {
                        // 停在两页之间，滚到最近的一页，停下后再通知
                        scrollToPosition(page);
                    } else if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageChange(page);
                    }
                }
            }
        });
    }

    /**
     * 平滑滚动到第 page 页（从 0 起）
     */
    public void scrollToPosition(int page) {
        // Distance from the current offset, e.g. page 2 at extent 720 and offset 1000 gives dx =
        // 440.
        int dx = page * mRecyclerView.computeHorizontalScrollExtent() - mRecyclerView.computeHorizontalScrollOffset();
        mRecyclerView.smoothScrollBy(dx, 0);
    }

    public int getPageCount() {
        int extent = mRecyclerView.computeHorizontalScrollExtent();
        // 0 while the extent is still 0 before layout, which also avoids dividing by zero.
        return extent <= 0 ? 0 : mRecyclerView.computeHorizontalScrollRange() / extent;
    }

    private int getCurrentPage() {
        int extent = mRecyclerView.computeHorizontalScrollExtent();
        return extent <= 0 ? 0 : Math.round((float) mRecyclerView.computeHorizontalScrollOffset() / extent);
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
