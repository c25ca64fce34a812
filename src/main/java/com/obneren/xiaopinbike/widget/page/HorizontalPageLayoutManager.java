/*
 * Lays items out in pages of rows × columns cells placed side by side, scrolling by pixel through
 * offsetX. onLayoutChildren sizes the cells and clamps offsetX, and both it and
 * scrollHorizontallyBy call fill, which rebuilds the attached views for the window at offsetX.
 * onMeasure derives a height from the first item when the height is not exact.
 */
package com.obneren.xiaopinbike.widget.page;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 横向分页网格：每页 rows 行 columns 列，按页从左到右排，页内先行后列
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {

    private final int rows;
    private final int columns;
    private final int onePageSize;
    /**
     * Scroll distance in pixels from the left edge of page 0, kept between 0 and maxOffset.
     */
    private int offsetX;
    private int itemWidth;
    private int itemHeight;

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
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageCount() {
        // Ceiling division: 10 items at 2×4 per page give 2 pages.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int maxOffset() {
        // The left edge of the last page; this is 0 with one page or none.
        return Math.max(0, (pageCount() - 1) * pageWidth());
    }

    /**
     * 高度不是固定值时，按第一项的高度乘以行数
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || getItemCount() == 0 || state.isPreLayout()) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        View child = recycler.getViewForPosition(0);
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        measureCell(child, cellWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Height is rows times the first item's measured height plus its vertical insets: a 100px
        // item with 10px insets in 2 rows gives 220px plus padding.
        int height = rows * (child.getMeasuredHeight() + insetsAndMargins(child, false)) + getPaddingTop() + getPaddingBottom();
        recycler.recycleView(child);
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(width, height);
    }

    private int insetsAndMargins(View child, boolean horizontal) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return horizontal ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
    }

    private void measureCell(View child, int cellWidth, int heightSpec) {
        int width = Math.max(0, cellWidth - insetsAndMargins(child, true));
        child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // Integer division leaves the remainder unused: 1000px across 3 columns gives 333px cells.
        itemWidth = pageWidth() / columns;
        itemHeight = pageHeight() / rows;
        // If items were removed, the offset is pulled back so it cannot point past the new last
        // page.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every pass detaches all views to scrap and re-adds only the visible cells; scrapped
        // views can come back through getViewForPosition.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        Rect visible = new Rect(offsetX, 0, offsetX + pageWidth, pageHeight());
        Rect item = new Rect();
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / onePageSize;
            int index = i % onePageSize;
            int left = page * pageWidth + (index % columns) * itemWidth;
            // With 2 rows and 4 columns, position 13 is page 1, index 5, so column 1 and row 1:
            // left = pageWidth + itemWidth and top = itemHeight.
            int top = (index / columns) * itemHeight;
            item.set(left, top, left + itemWidth, top + itemHeight);
            // Rect.intersects needs real overlap, so a cell that only touches the window edge is
            // skipped.
            if (!Rect.intersects(visible, item)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureCell(child, itemWidth, View.MeasureSpec.makeMeasureSpec(
                    Math.max(0, itemHeight - insetsAndMargins(child, false)), View.MeasureSpec.EXACTLY));
            int l = left - offsetX + getPaddingLeft();
            int t = top + getPaddingTop();
            layoutDecoratedWithMargins(child, l, t, l + itemWidth, t + itemHeight);
        }
        // Recycling removes a view from the scrap list, so the loop iterates over a copy.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamping means consumed can be less than dx: at offset 0, a drag of -30 consumes 0, and
        // the unconsumed part marks the edge to RecyclerView.
        int newOffset = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = newOffset - offsetX;
        offsetX = newOffset;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the position's page: position 13 with 8 per page gives one
        // pageWidth, limited by maxOffset, and the next layout applies it.
        offsetX = Math.max(0, Math.min(position / onePageSize * pageWidth(), maxOffset()));
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return pageCount() * pageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public boolean isPageLast(int position) {
        // Judged by index rather than item count: with 8 per page, positions 7, 15, 23 and so on.
        return (position + 1) % onePageSize == 0;
    }

    @Override
    public boolean isLastColumn(int position) {
        // With 4 columns, indices 3 and 7 within each page are last in their row.
        return (position % onePageSize) % columns == columns - 1;
    }

    @Override
    public boolean isLastRow(int position) {
        return (position % onePageSize) / columns == rows - 1;
    }
}
