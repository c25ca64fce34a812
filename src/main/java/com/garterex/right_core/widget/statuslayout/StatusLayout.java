/*
 * The empty view is inflated lazily on the first showEmptyData call and appended as the last
 * child. Switching to it records each other child's visibility in a map before hiding it, and
 * showContent replays and then clears that map.
 */
package com.garterex.right_core.widget.statuslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterex.right_core.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows either its own children (the content) or, in their place, an "empty data" view with an
 * image and a message. showContent gives the children back the visibility they had.
 */
public class StatusLayout extends FrameLayout {

    private View mEmptyView;
    private ImageView mIvEmpty;
    private TextView mTvEmptyMsg;
    private final Map<View, Integer> mContentVisibility = new HashMap<>();

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        // Does nothing when the empty view was never created or is already hidden, so saved
        // visibility is never replayed twice.
        if (mEmptyView == null || mEmptyView.getVisibility() != VISIBLE) {
            return;
        }
        mEmptyView.setVisibility(GONE);
        for (Map.Entry<View, Integer> entry : mContentVisibility.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        mContentVisibility.clear();
    }

    /**
     * The empty view with the message only.
     */
    public void showEmptyData(String msg) {
        showEmptyData(0, msg);
    }

    public void showEmptyData(int imgRes, String msg) {
        if (mEmptyView == null) {
            // Inflated with this as parent for its layout params but not attached; it starts GONE
            // so the check below treats it as hidden and stores the content's state.
            mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_empty_data, this, false);
            mIvEmpty = mEmptyView.findViewById(R.id.iv_empty_data);
            mTvEmptyMsg = mEmptyView.findViewById(R.id.tv_empty_data_msg);
            mEmptyView.setVisibility(GONE);
            addView(mEmptyView);
        }
        // Runs only on the switch: if this ran while the empty view already showed, every child
        // would be recorded as GONE and its real visibility lost.
        if (mEmptyView.getVisibility() != VISIBLE) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mEmptyView) {
                    mContentVisibility.put(child, child.getVisibility());
                    child.setVisibility(GONE);
                }
            }
            mEmptyView.setVisibility(VISIBLE);
        }
        // An imgRes of 0, as the one-argument overload passes, hides the image.
        if (imgRes != 0) {
            mIvEmpty.setImageResource(imgRes);
            mIvEmpty.setVisibility(VISIBLE);
        } else {
            mIvEmpty.setVisibility(GONE);
        }
        mTvEmptyMsg.setText(msg);
    }
}
