// Replacement for com.tuo.customview.VerificationCodeView: six digit boxes over one EditText; each typed digit moves
// into the next box (the EditText stays empty, so its cursor sits at the next box), delete takes back the last one.
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VerificationCodeView extends RelativeLayout {
    private static final int COUNT = 6;

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private final TextView[] boxes = new TextView[COUNT];
    private final EditText editText;
    private final StringBuilder content = new StringBuilder();
    private InputCompleteListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        // The attributes reach only the RelativeLayout itself: this stub always builds six
        // grey-bordered boxes, unlike the library, which takes its box count, box width, colours
        // and backgrounds from XML attributes.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.GRAY);
            box.setBackground(border);
            row.addView(box, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                String typed = s.toString();
                s.clear();
                for (int i = 0; i < typed.length() && content.length() < COUNT; i++) {
                    content.append(typed.charAt(i));
                    showContent();
                    if (listener != null) {
                        listener.inputComplete();
                    }
                }
            }
        });
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && content.length() > 0) {
                content.deleteCharAt(content.length() - 1);
                showContent();
                if (listener != null) {
                    listener.deleteContent();
                }
                return true;
            }
            return false;
        });
    }

    private void showContent() {
        for (int i = 0; i < COUNT; i++) {
            boxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
        }
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public String getInputContent() {
        return content.toString();
    }

    public EditText getEditText() {
        return editText;
    }

    /** Each box gets this width (the EditText's cursor padding is reckoned from it by the callers). */
    public void setEtWidth(int width) {
        for (TextView box : boxes) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) box.getLayoutParams();
            lp.width = width;
            lp.weight = 0;
            box.setLayoutParams(lp);
        }
    }
}
