/*
 * Lays items out in pages of rows by columns cells, filled row by row, with pages side by side
 * horizontally. offsetX is the only scroll state: scrolling clamps it to the page range, and fill
 * places each visible item from it by arithmetic alone. onLayoutChildren sets the widths that fill
 * and the scroll range use, so it must run before any scroll.
 */
package com.veldero.idollove.common.view.listview.pagescroll;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 分页网格：每页 rows 行 columns 列，页与页横向排列，横向滚动。
 * A page is as wide as the RecyclerView's content area, and each row gets an equal share of its
 * height.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private int rows;
    private int columns;
    private int onePageSize;

    private int offsetX = 0;     // 已横向滚动的距离
    private int pageWidth = 0;
    private int itemWidth = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        itemWidth = pageWidth / columns;
        // 数据变少时不越过最后一页
        offsetX = Math.max(0, Math.min(offsetX, getMaxOffset()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning less than dx at either end tells RecyclerView the scroll hit the edge.
        int newOffset = Math.max(0, Math.min(offsetX + dx, getMaxOffset()));
        int consumed = newOffset - offsetX;
        offsetX = newOffset;
        fill(recycler);
        return consumed;
    }

    /**
     * Lays out again every item whose column shows between offsetX and offsetX + pageWidth, and
     * recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every pass starts by scrapping all children, so views are taken back from scrap by
        // getViewForPosition and nothing stale stays attached.
        detachAndScrapAttachedViews(recycler);
        int usableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int rowHeight = usableHeight / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int index = i % onePageSize;
            // Page start plus column, e.g. rows 2, columns 4, pageWidth 800, itemWidth 200: item
            // 10 is on page 1 at index 2, so left is 800 + 400 - offsetX.
            int left = i / onePageSize * pageWidth + index % columns * itemWidth - offsetX;
            if (left + itemWidth <= 0 || left >= pageWidth) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Used width and height are everything but one cell, so the child is measured against
            // exactly one cell's space.
            measureChildWithMargins(view, pageWidth - itemWidth, usableHeight - rowHeight);
            int x = getPaddingLeft() + left;
            int y = getPaddingTop() + index / columns * rowHeight;
            layoutDecoratedWithMargins(view, x, y, x + itemWidth, y + rowHeight);
        }
        // 回收本次没有用到的 view
        List<RecyclerView.ViewHolder> scrapList = recycler.getScrapList();
        for (int i = scrapList.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrapList.get(i).itemView);
        }
    }

    private int getPageCount() {
        // Ceiling division: 9 items at 8 per page give (9 + 7) / 8 = 2 pages.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int getMaxOffset() {
        // With no items this is minus one page width; the max(0, ...) around each use turns it
        // into 0.
        return (getPageCount() - 1) * pageWidth;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getPageCount() * pageWidth;
    }
}
