/*
 * A text view that colors every match of a regular expression. Each setText call goes through the
 * private setText, which wraps the text in a SpannableStringBuilder and, when colorRegex is set,
 * lays a TextViewClickSpan over each match. The span paints that text in the color field.
 */
package com.obneren.xiaopinbike.widget.captcha.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiyStyleTextView extends AppCompatTextView {
    /**
     * Parallel lists refilled on each call: entry i of indexArr is the start offset of the match
     * held in entry i of strArr.
     */
    private ArrayList<Integer> indexArr = new ArrayList<>();
    private ArrayList<String> strArr = new ArrayList<>();
    private String colorRegex = "";
    private int color = 0;


    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private DiyStyleTextView setColorRegex(String regex, int color) {
        this.colorRegex = regex;
        this.color = color;
        return this;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Passing false leaves the setting to this super call. With true the helper would call
        // super.setText itself.
        super.setText(setText(text, false), type);
    }

    private CharSequence setText(CharSequence text, Boolean isTurnOn) {

        if (TextUtils.isEmpty(text)) {
            if (isTurnOn) super.setText(text);
            return text;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // If setText runs from the superclass constructor, colorRegex is still null there, and
        // TextUtils.isEmpty treats it as empty.
        if (!TextUtils.isEmpty(this.colorRegex)) {
            indexArr.clear();
            strArr.clear();
            Pattern p = Pattern.compile(this.colorRegex);
            Matcher m = p.matcher(text);
            // For regex \d+ and text "code 123", the match is "123" at offset 5, so its span
            // covers offsets 5 to 8.
            while (m.find()) {
                strArr.add(m.group());
                indexArr.add(m.start());
            }
            for (int i = 0; i < indexArr.size(); i++) {
                int index = indexArr.get(i);
                String str = strArr.get(i);
                //点击的文字
                spannableString.setSpan(new TextViewClickSpan(str), index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (isTurnOn) super.setText(spannableString);
        return spannableString;
    }

    //添加点击效果
    private class TextViewClickSpan extends ClickableSpan {

        public TextViewClickSpan(String url) {
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The superclass sets the link color and underline. Only the color is replaced, so
            // matches stay underlined.
            super.updateDrawState(ds);
            ds.setColor(DiyStyleTextView.this.color);
        }
    }

}
