/*
 * Inflates layout_segment_item into itself as a horizontal, vertically centred row and fills it
 * once from XML attributes in the constructor. Afterwards only the left image and the right text
 * stay reachable, through the getters and setRightText.
 */
package com.garterex.right_core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.right_core.R;

/**
 * Settings-style row: left icon and label, right value text and an arrow. Attributes:
 * segmentLeftImage, segmentLeftText, segmentRightText, segmentRightTextHint, segmentArrow
 * (default true).
 */
public class SegmentItem extends LinearLayout {

    private final ImageView mLeftImage;
    private final TextView mRightText;

    /**
     * This is the only constructor, so the row is created from XML or with an AttributeSet; a null
     * set leaves every attribute at its default.
     */
    public SegmentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The layout must provide left_image, left_text, right_text and right_image, which are
        // looked up right after.
        LayoutInflater.from(context).inflate(R.layout.layout_segment_item, this);
        mLeftImage = findViewById(R.id.left_image);
        TextView leftText = findViewById(R.id.left_text);
        mRightText = findViewById(R.id.right_text);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentItem);
        // An attribute left out yields null, leaving that image or text empty.
        mLeftImage.setImageDrawable(a.getDrawable(R.styleable.SegmentItem_segmentLeftImage));
        leftText.setText(a.getString(R.styleable.SegmentItem_segmentLeftText));
        mRightText.setText(a.getString(R.styleable.SegmentItem_segmentRightText));
        mRightText.setHint(a.getString(R.styleable.SegmentItem_segmentRightTextHint));
        findViewById(R.id.right_image).setVisibility(
                a.getBoolean(R.styleable.SegmentItem_segmentArrow, true) ? VISIBLE : GONE);
        a.recycle();
    }

    public ImageView getLeftImage() {
        return mLeftImage;
    }

    public TextView getRightText() {
        return mRightText;
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }
}
