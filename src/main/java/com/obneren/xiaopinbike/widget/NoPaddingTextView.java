/*
 * Replaces TextView's sizing and drawing with one line of text fitted to its font. onMeasure fills
 * a private Paint from the current text size and color, then sizes the view to the text's width
 * and font height, and onDraw paints the text with that Paint. setPaint can change the typeface at
 * any time, and onMeasure keeps it because it only refreshes size, antialiasing and color.
 */
package com.obneren.xiaopinbike.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 字体大小是通过View的高度来控制的，View里的文字上下都会有一些空隙。这样，当View的高度发生变化时，
 * 文字的实际显示的大小也会变化。本控件通过测量文本的实际高度，对View进行重新调整，去掉多余的空间，保证View的总高度和字体的实际显示大小保持不变。
 *
 */
public class NoPaddingTextView extends TextView {
    private String TAG=getClass().getName();

    private Paint paint ;

    public NoPaddingTextView(Context context) {
        super(context);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (paint==null) {
            paint = new Paint();
        }
        paint.setTextSize(getTextSize());
        paint.setAntiAlias(true);
        paint.setColor(getTextColors().getDefaultColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w2 = (int) paint.measureText((String) getText());
        // Height is descent minus ascent, so with ascent -28 and descent 7 it is 35 and the
        // measured height becomes 45. The parent's measure specs are not used.
        int h2 = (int) (fm.descent - fm.ascent);
        setMeasuredDimension(w2, h2+10);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws with the Paint built in onMeasure, at x 0 with the baseline 5 px above the bottom,
        // so TextView's padding and gravity play no part.
        canvas.drawText((String) getText(),0, getHeight()-5,paint);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {

        postInvalidate();
        super.setText(text, type);
    }

    public void setPaint(Typeface typeface) {

        if (paint==null) {
            paint = new Paint();
        }

        paint.setTypeface(typeface);
        postInvalidate();
    }
}
