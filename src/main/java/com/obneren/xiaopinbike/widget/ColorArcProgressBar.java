/*
 * Draws a 270-degree ring gauge: a grey track, a gradient arc sized by mCurrentValue and an
 * optional centred drawable. setCurrentValues animates mCurrentValue toward a clamped target and
 * invalidates on each frame; onSizeChanged computes the arc bounds, the image bounds and the
 * gradient shader that onDraw relies on.
 */
package com.obneren.xiaopinbike.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 圆弧进度条（0~100），进度弧为渐变色，中间画一张图；设置进度时有过渡动画
 */
public class ColorArcProgressBar extends View {

    /**
     * Angles run clockwise from three o'clock, so the arc runs from lower left (135) to lower
     * right (405), leaving the bottom quarter open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final float MAX_VALUE = 100f;
    /**
     * The first and last colours match, so the sweep gradient meets itself without a seam at the
     * zero-degree point.
     */
    private static final int[] COLORS = {Color.parseColor("#4CCE6C"), Color.parseColor("#2BB3F0"), Color.parseColor("#4CCE6C")};

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final RectF mImageRect = new RectF();
    private Drawable mImage;
    private float mCurrentValue;
    private ValueAnimator mAnimator;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(stroke);
    }

    public void setImage(int resId) {
        mImage = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setCurrentValues(float value) {
        // Targets outside 0..100 are clamped, so 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(value, MAX_VALUE));
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starting from the value on screen, not from the last target, lets a cancelled animation
        // carry on smoothly from where it stopped.
        mAnimator = ValueAnimator.ofFloat(mCurrentValue, target);
        mAnimator.setDuration(500);
        mAnimator.addUpdateListener(animation -> {
            mCurrentValue = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = mBgPaint.getStrokeWidth() / 2;
        // Arc bounds are the largest centred square in the padded area; at 300×200 with no
        // padding, size is 200 and left is 50, then half the stroke is inset so the round stroke
        // is not clipped.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        mArcRect.set(left + half, top + half, left + size - half, top + size - half);
        // r is a quarter of the arc's width, so the image fills a square half as wide as the arc's
        // diameter.
        float cx = mArcRect.centerX(), cy = mArcRect.centerY(), r = mArcRect.width() / 4;
        mImageRect.set(cx - r, cy - r, cx + r, cy + r);
        SweepGradient gradient = new SweepGradient(cx, cy, COLORS, null);
        mProgressPaint.setShader(gradient);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mBgPaint);
        // The sweep is proportional to the value: a value of 50 draws 135 degrees.
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * mCurrentValue / MAX_VALUE, false, mProgressPaint);
        if (mImage != null) {
            mImage.setBounds((int) mImageRect.left, (int) mImageRect.top, (int) mImageRect.right, (int) mImageRect.bottom);
            mImage.draw(canvas);
        }
    }
}
