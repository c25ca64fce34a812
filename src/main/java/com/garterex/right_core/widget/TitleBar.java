package com.garterex.right_core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.right_core.R;

/**
 * Title row with a left (back), a centre and a right text, ids left_tv, center_tv and right_tv,
 * so screens can bind their clicks by id. Attributes tb_* set texts, colours, sizes and drawables
 * (drawn left of the text); the left text shows a back arrow unless tb_leftTextDrawable replaces
 * it.
 */
public class TitleBar extends RelativeLayout {

    private final TextView mLeftTv;
    private final TextView mCenterTv;
    private final TextView mRightTv;

    public interface OnTitleBarListener {
        void onLeftClick(View v);

        void onRightClick(View v);
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
        mLeftTv = findViewById(R.id.left_tv);
        mCenterTv = findViewById(R.id.center_tv);
        mRightTv = findViewById(R.id.right_tv);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        apply(a, mLeftTv, R.styleable.TitleBar_tb_leftText, R.styleable.TitleBar_tb_leftTextColor,
                R.styleable.TitleBar_tb_leftTextSize, R.styleable.TitleBar_tb_leftTextDrawable);
        apply(a, mCenterTv, R.styleable.TitleBar_tb_centerText, R.styleable.TitleBar_tb_centerTextColor,
                R.styleable.TitleBar_tb_centerTextSize, R.styleable.TitleBar_tb_centerTextDrawable);
        apply(a, mRightTv, R.styleable.TitleBar_tb_rightText, R.styleable.TitleBar_tb_rightTextColor,
                R.styleable.TitleBar_tb_rightTextSize, R.styleable.TitleBar_tb_rightTextDrawable);
        mLeftTv.setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.TitleBar_tb_left_drawable_padding, 0));
        mRightTv.setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.TitleBar_tb_right_drawable_padding, 0));
        findViewById(R.id.bottom_line).setVisibility(
                a.getBoolean(R.styleable.TitleBar_tb_has_bottom_line, false) ? VISIBLE : GONE);
        a.recycle();
    }

    private static void apply(TypedArray a, TextView tv, int text, int color, int size, int drawable) {
        if (a.hasValue(text)) {
            tv.setText(a.getString(text));
        }
        if (a.hasValue(color)) {
            tv.setTextColor(a.getColor(color, 0));
        }
        if (a.hasValue(size)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(size, 0));
        }
        if (a.hasValue(drawable)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(drawable), null, null, null);
        }
    }

    public TextView getLeftTv() {
        return mLeftTv;
    }

    public TextView getCenterTv() {
        return mCenterTv;
    }

    public TextView getRightTv() {
        return mRightTv;
    }

    /**
     * Sets the centre text; a size (px) or colour of 0 keeps the current one, and the drawable
     * (may be null) replaces the one left of the text.
     */
    public void setCenter(String text, float textSize, int textColor, Drawable drawable) {
        mCenterTv.setText(text);
        if (textSize > 0) {
            mCenterTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != 0) {
            mCenterTv.setTextColor(textColor);
        }
        mCenterTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mLeftTv.setOnClickListener(listener::onLeftClick);
        mRightTv.setOnClickListener(listener::onRightClick);
    }
}
