/*
 * Row with a title TextView and a content TextView, inflated from a layout and held as fields.
 * Every public method writes to or reads from one or both of those two views.
 */
package com.obneren.xiaopinbike.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;

public class BothEndsTextView extends RelativeLayout {
    private Context mContext;
    private TextView mTitle;
    private TextView mContent;

    public BothEndsTextView(Context context) {
        this(context, null);
    }

    public BothEndsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so the views are always inflated before any setter can
     * run.
     */
    public BothEndsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
    }

    private void initViews() {
        // Attaches the inflated layout directly to this RelativeLayout; the two views must exist
        // in that layout, or the setters will hit a null field.
        LayoutInflater.from(mContext).inflate(R.layout.both_ends_text_view, this, true);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mContent = (TextView) findViewById(R.id.tv_content);
    }

    public void setText(String title, String content) {
        mTitle.setText(title);
        mContent.setText(content);
    }

    /**
     * Sets the text and colour of both views in one call; colours are colour values, not resource
     * IDs.
     */
    public void setText(String title,int titleColor, String content,int contentColor) {
        mTitle.setText(title);
        mTitle.setTextColor(titleColor);
        mContent.setText(content);
        mContent.setTextColor(contentColor);
    }
    public void setTextColor(int color){
        mTitle.setTextColor(color);
        mContent.setTextColor(color);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public String getTitle() {
        // Returns the text trimmed of surrounding whitespace, so it can differ from what was set.
        return mTitle.getText().toString().trim();
    }

    public void setTitleViewGravity(int gravity) {
        mTitle.setGravity(gravity);
    }

    public void setTitleTextSize(int size) {
        // TextView.setTextSize(float) reads the value as scaled pixels (sp).
        mTitle.setTextSize(size);
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public String getContent() {
        // Trimmed like getTitle.
        return mContent.getText().toString().trim();
    }

    public void setContentTextSize(int size) {
        mContent.setTextSize(size);
    }

    public void setContentTextColor(int color) {
        mContent.setTextColor(color);
    }

    public void setTitleMaxLine(int line) {
        mTitle.setMaxLines(line);
    }

    public void setContentMaxLine(int line) {
        mContent.setMaxLines(line);
    }
    /**
     * Applies one sp size to both views.
     */
    public void setTextSize(int size){
        mTitle.setTextSize(size);
        mContent.setTextSize(size);
    }

    public void setContentRightDraw(Drawable drawable){
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size first. A null drawable throws here.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        mContent.setCompoundDrawables(null,null,drawable,null);
    }
}
