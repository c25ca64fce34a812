/*
 * A drag starts only after the finger passes the touch slop in a permitted direction while the
 * child cannot scroll further that way; from then on this layout takes the gesture and moves
 * everything through setOffset. On release the offset is compared with the header or footer
 * height: past it, mBusy is set, the offset is held at that height and the listener is called;
 * short of it, the offset animates back to zero. While mBusy is true no new drag can start.
 */
package com.garterex.right_core.widget.swiperefreshload;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garterex.right_core.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wraps one scrolling child. Pulling it down at its top past the header's height calls
 * OnFreshListener.onRefresh; pulling it up at its bottom past the footer's height calls
 * onLoadMore. The header or footer stays open until onFinishFreshAndLoad. Attributes: header and
 * footer (layouts replacing layout_default_header / layout_default_footer), give (which pulls are
 * allowed: both, top, bottom, none) and type (follow: header and footer move with the child;
 * overlap: they stay put and the child slides off them).
 */
public class SwipeRefreshLoadLayout extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * A give value other than these, such as none, passes neither direction check, so no pull
     * starts; any type other than follow leaves header and footer untranslated.
     */
    private static final int GIVE_BOTH = 0;
    private static final int GIVE_TOP = 1;
    private static final int GIVE_BOTTOM = 2;
    private static final int TYPE_FOLLOW = 0;

    private final int mGive;
    private final int mType;
    private final int mTouchSlop;
    private final View mHeader;
    private final View mFooter;
    /**
     * The first child found at inflation; it is the view translated and asked whether it can still
     * scroll.
     */
    private View mContent;
    private OnFreshListener mListener;

    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private boolean mPullingDown;
    /**
     * True from a release past the threshold until onFinishFreshAndLoad; it blocks new drags.
     */
    private boolean mBusy;
    /** > 0 while the child is pulled down, < 0 while it is pulled up. */
    private float mOffset;
    /**
     * The one running animation, cancelled before a new drag or animation so two never fight over
     * the offset.
     */
    private ValueAnimator mAnimator;

    public SwipeRefreshLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadLayout);
        mGive = a.getInt(R.styleable.SwipeRefreshLoadLayout_give, GIVE_BOTH);
        mType = a.getInt(R.styleable.SwipeRefreshLoadLayout_type, TYPE_FOLLOW);
        int header = a.getResourceId(R.styleable.SwipeRefreshLoadLayout_header, R.layout.layout_default_header);
        int footer = a.getResourceId(R.styleable.SwipeRefreshLoadLayout_footer, R.layout.layout_default_footer);
        a.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater inflater = LayoutInflater.from(context);
        mHeader = inflater.inflate(header, this, false);
        mFooter = inflater.inflate(footer, this, false);
        ((LayoutParams) mHeader.getLayoutParams()).gravity = Gravity.TOP;
        ((LayoutParams) mFooter.getLayoutParams()).gravity = Gravity.BOTTOM;
        // INVISIBLE rather than GONE keeps them measured, so getHeight gives the thresholds used
        // on release.
        mHeader.setVisibility(INVISIBLE);
        mFooter.setVisibility(INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before header and footer are inserted; afterwards index 0 would be the footer.
        mContent = getChildAt(0);
        // Inserting at index 0 puts both beneath the content, since a FrameLayout draws later
        // children on top.
        addView(mHeader, 0);
        addView(mFooter, 0);
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    /**
     * Ends a refresh or load-more: closes the header or footer.
     */
    public void onFinishFreshAndLoad() {
        // Only a finished refresh, with the offset above zero, stamps the current hour and minute
        // into the header's time view.
        if (mBusy && mOffset > 0) {
            setText(mHeader, R.id.default_header_time,
                    "最后更新：" + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
            show(mHeader, R.id.default_header_time, true);
        }
        mBusy = false;
        animateTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            default:
                break;
        }
        // Once true, this layout takes the rest of the gesture from the child; until then the
        // child scrolls as usual.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Returning true keeps move events coming when no child took the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev.getY());
                } else {
                    // Uses half the finger movement, so a 40 px move adds 20 px. The clamp stops a
                    // pull down at 0 instead of turning it into a pull up, and the reverse.
                    float offset = mOffset + (ev.getY() - mLastY) / 2;
                    mLastY = ev.getY();
                    setOffset(mPullingDown ? Math.max(0, offset) : Math.min(0, offset));
                    updatePullText();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDragIfPulled(float y) {
        float dy = y - mDownY;
        // With a slop of 8 px, a 5 px move does nothing yet.
        if (mBusy || mContent == null || Math.abs(dy) < mTouchSlop) {
            return;
        }
        // canScrollVertically(-1) false means the child is at its top; with 1 it means the child
        // is at its bottom.
        if (dy > 0 && (mGive == GIVE_BOTH || mGive == GIVE_TOP) && !mContent.canScrollVertically(-1)) {
            mPullingDown = true;
        } else if (dy < 0 && (mGive == GIVE_BOTH || mGive == GIVE_BOTTOM) && !mContent.canScrollVertically(1)) {
            mPullingDown = false;
        } else {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mDragging = true;
        // Starting from here rather than from mDownY keeps the offset from jumping by the slop
        // distance.
        mLastY = y;
    }

    private void release() {
        // With a header 120 px high, releasing at 130 starts a refresh and holds the header at
        // 120; at 100 it falls to the else branch and closes.
        if (mPullingDown && mOffset >= mHeader.getHeight()) {
            mBusy = true;
            setText(mHeader, R.id.default_header_title, "正在刷新…");
            show(mHeader, R.id.default_header_arrow, false);
            show(mHeader, R.id.default_header_progressbar, true);
            animateTo(mHeader.getHeight());
            if (mListener != null) {
                mListener.onRefresh();
            }
        } else if (!mPullingDown && -mOffset >= mFooter.getHeight()) {
            mBusy = true;
            setText(mFooter, R.id.default_footer_title, "正在加载…");
            show(mFooter, R.id.default_footer_progressbar, true);
            animateTo(-mFooter.getHeight());
            if (mListener != null) {
                mListener.onLoadMore();
            }
        } else {
            animateTo(0);
        }
    }

    private void updatePullText() {
        if (mPullingDown) {
            boolean enough = mOffset >= mHeader.getHeight();
            setText(mHeader, R.id.default_header_title, enough ? "释放立即刷新" : "下拉刷新");
            View arrow = mHeader.findViewById(R.id.default_header_arrow);
            if (arrow != null) {
                arrow.setRotation(enough ? 270 : 90);
            }
        } else {
            setText(mFooter, R.id.default_footer_title, -mOffset >= mFooter.getHeight() ? "释放立即加载" : "上拉加载更多");
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Runs from the current offset, so an interrupted animation carries on from where it
        // stopped; each frame goes through setOffset.
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(250);
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.start();
        if (target == 0) {
            show(mHeader, R.id.default_header_arrow, true);
            show(mHeader, R.id.default_header_progressbar, false);
            show(mFooter, R.id.default_footer_progressbar, false);
        }
    }

    /**
     * This is the single place that moves the child, header and footer; the header shows only
     * above zero and the footer only below.
     */
    private void setOffset(float offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        if (mType == TYPE_FOLLOW) {
            // The header sits its own height above the top, so a height of 120 and an offset of 60
            // give -60, showing its lower half; the footer mirrors this below.
            mHeader.setTranslationY(offset - mHeader.getHeight());
            mFooter.setTranslationY(offset + mFooter.getHeight());
        }
    }

    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static void show(View root, int id, boolean visible) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
