/*
 * Snaps a RecyclerView to whole pages, where one page is the view's size minus padding along the
 * scroll axis. A fling listener consumes each fling and smooth-scrolls one page forward or back
 * from where the last drag began. A scroll listener records that start offset when dragging
 * begins. When scrolling stops, it either scrolls on to the nearest page boundary or, if already
 * on one, reports the page. scrollToPage clamps targets to the last page derived from the scroll
 * range, and the idle state that follows its smooth scroll is where the page is usually reported.
 * Nothing works until setUpRecycleView has run.
 */
package com.obneren.xiaopinbike.widget.page;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 RecyclerView 按整页滚动：松手或抛动后停在最近的整页（抛动时翻到下一页/上一页），
 * 停稳后页码变化时回调 onPageChange
 */
public class PagingScrollHelper {

    /**
     * Receives the zero-based page index once the list settles on a page other than the last one
     * reported.
     */
    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    /**
     * Horizontal until a layout manager is read; it decides which axis pageSize, offset and
     * maxPage measure.
     */
    private boolean mHorizontal = true;
    /**
     * Offset in pixels where the current drag began. Flings step from it, so with a page size of
     * 1000 and a drag started at 2000, a forward fling targets page 3.
     */
    private int mStartOffset;
    /**
     * Starts at 0, so settling on page 0 first produces no callback.
     */
    private int mCurrentPage;

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // A size of zero or less means not laid out yet; returning false leaves the fling
                // to RecyclerView and avoids dividing by zero.
                if (pageSize() <= 0) {
                    return false;
                }
                int velocity = mHorizontal ? velocityX : velocityY;
                // Integer division floors the start offset to its page. Only a positive velocity
                // counts as forward, so zero goes back a page. Returning true stops RecyclerView's
                // own fling.
                scrollToPage(mStartOffset / pageSize() + (velocity > 0 ? 1 : -1));
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (pageSize() <= 0) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mStartOffset = offset();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Off a boundary, it rounds to the nearest page: an offset of 1600 with a size
                    // of 1000 gives 1.6, so page 2 and a 400 px scroll. The idle state that
                    // follows lands on 2000 and reports page 2.
                    if (offset() % pageSize() != 0) {
                        scrollToPage(Math.round((float) offset() / pageSize()));
                    } else {
                        // notifyPage drops repeats, so settling again on the same page is silent.
                        notifyPage(offset() / pageSize());
                    }
                }
            }
        });
        // If no layout manager is attached yet, the horizontal default stays until
        // updateLayoutManger is called again.
        updateLayoutManger();
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * 布局管理器设置或更换后调用，重新读取滚动方向
     */
    public void updateLayoutManger() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            mHorizontal = layoutManager.canScrollHorizontally();
        }
        // A fling that comes before any new drag steps from page 0.
        mStartOffset = 0;
    }

    /**
     * 滚到第 index 页
     */
    public void scrollToPosition(int index) {
        // Ignored before setUpRecycleView or before layout; an out-of-range index is clamped in
        // scrollToPage.
        if (mRecyclerView != null && pageSize() > 0) {
            scrollToPage(index);
        }
    }

    private int pageSize() {
        return mHorizontal
                ? mRecyclerView.getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight()
                : mRecyclerView.getHeight() - mRecyclerView.getPaddingTop() - mRecyclerView.getPaddingBottom();
    }

    private int offset() {
        return mHorizontal ? mRecyclerView.computeHorizontalScrollOffset() : mRecyclerView.computeVerticalScrollOffset();
    }

    private int maxPage() {
        int range = mHorizontal ? mRecyclerView.computeHorizontalScrollRange() : mRecyclerView.computeVerticalScrollRange();
        // Ceiling of range over page size, minus one, gives the last page index: a range of 2500
        // with a size of 1000 gives 3499 / 1000 = 3, so page 2; a range of 0 gives page 0.
        return Math.max(0, (range + pageSize() - 1) / pageSize() - 1);
    }

    private void scrollToPage(int page) {
        if (pageSize() <= 0) {
            return;
        }
        page = Math.max(0, Math.min(page, maxPage()));
        int distance = page * pageSize() - offset();
        // With no scroll, no idle state will follow, so the page is reported here.
        if (distance == 0) {
            notifyPage(page);
        } else if (mHorizontal) {
            mRecyclerView.smoothScrollBy(distance, 0);
        } else {
            mRecyclerView.smoothScrollBy(0, distance);
        }
    }

    private void notifyPage(int page) {
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }
}
