/*
 * Makes up to three character ranges of one string tappable and colorPrimary-coloured, then puts
 * the result on the RequestBean's TextView. textColorChange styles two ranges and textColorChange3
 * styles three. Each range gets its own ClickableSpan, and that span reports a 1-based position
 * (1, 2 or 3) to a shared ClickText, so one callback can tell which range was tapped. RequestBean
 * carries the string, the [start, end) pairs and the view; any pair a constructor does not set
 * stays 0 to 0. setEditTextCursorLocation moves an EditText caret to the end.
 */
package com.garterex.right_core.util;

import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garterex.right_core.R;

public class TextAndEditUtils2 {
    private TextAndEditUtils2() {}

    /**
     * 给指定区间的文字着色，并在点击时跳转到 cla
     * @param context 用于跳转和取颜色
     * @param cla 点击后跳转的 Activity，为 null 时不跳转
     * @param requestBean 总的文字、文字开始位置、文字结束位置和要设置的TextView
     */
    public static void textColorChange(Context context, Class cla, RequestBean requestBean){
        SpannableString m_text = new SpannableString(requestBean.getWord());

        // A tap starts cla as an Activity from context; a null cla leaves a coloured range that
        // does nothing.
        ClickableSpan sp=new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View v) {
                if (cla!=null){
                    Intent i =new Intent(context, cla);
                    context.startActivity(i);
                }

            }};

        // The end index is exclusive and both indices must lie within the word, or
        // SpannableString.setSpan throws IndexOutOfBoundsException.
        m_text.setSpan(sp, requestBean.getStartWord(),requestBean.getEndWord(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), requestBean.getStartWord(),requestBean.getEndWord(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        requestBean.getTextView().setText(m_text);
        // LinkMovementMethod is what delivers touches on the TextView to the ClickableSpan under
        // the finger.
        requestBean.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Styles range 1, [startWord, endWord), and range 2, [startWord2, endWord2). With a bean from
     * the four-argument constructor, range 2 is 0 to 0, an empty span that can never be tapped.
     */
    public static void textColorChange(Context context, RequestBean requestBean, final ClickText clickText){
        SpannableString m_text = new SpannableString(requestBean.getWord());

        ClickableSpan sp=new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View v) {
                if (clickText!=null){
                    // The literal 1 identifies the first range to the callback; the second span
                    // passes 2.
                    clickText.onClickColorText(v,1);
                }
            }};
        m_text.setSpan(sp, requestBean.getStartWord(),requestBean.getEndWord(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), requestBean.getStartWord(),requestBean.getEndWord(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan sp2=new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View v) {
                if (clickText!=null){
                    clickText.onClickColorText(v,2);
                }
            }};
        m_text.setSpan(sp2, requestBean.getStartWord2(),requestBean.getEndWord2(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), requestBean.getStartWord2(),requestBean.getEndWord2(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        requestBean.getTextView().setText(m_text);
        requestBean.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Adds a third range that reports position 3. Only the eight-argument constructor sets
     * startWord3 and endWord3; with any other constructor both stay at the int default 0, so the
     * third span is empty.
     */
    public static void textColorChange3(Context context, RequestBean requestBean, final ClickText clickText){
        SpannableString m_text = new SpannableString(requestBean.getWord());

        ClickableSpan sp=new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View v) {
                if (clickText!=null){
                    clickText.onClickColorText(v,1);
                }
            }};
        m_text.setSpan(sp, requestBean.getStartWord(),requestBean.getEndWord(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), requestBean.getStartWord(),requestBean.getEndWord(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan sp2=new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View v) {
                if (clickText!=null){
                    clickText.onClickColorText(v,2);
                }
            }};
        m_text.setSpan(sp2, requestBean.getStartWord2(),requestBean.getEndWord2(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), requestBean.getStartWord2(),requestBean.getEndWord2(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan sp3=new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View v) {
                if (clickText!=null){
                    clickText.onClickColorText(v,3);
                }
            }};
        m_text.setSpan(sp3, requestBean.getStartWord3(),requestBean.getEndWord3(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), requestBean.getStartWord3(),requestBean.getEndWord3(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        requestBean.getTextView().setText(m_text);
        requestBean.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Selects the index equal to the text length, which puts the caret after the last character,
     * e.g. at 4 for "abcd" and at 0 for an empty field.
     */
    public static void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * position is 1 for the startWord pair, 2 for the startWord2 pair and 3 for the startWord3
     * pair.
     */
    public interface ClickText {
        public void onClickColorText(View widget, int position);
    }
    /**
     * Fields are read when a styling method runs; a range left at 0 to 0 adds only an empty,
     * untappable span.
     */
    public static class RequestBean {
        private String word;
        private int startWord;
        private int endWord;
        private int startWord2;
        private int endWord2;
        private int startWord3;
        private int endWord3;
        private TextView textView;

        public RequestBean(String word, int startWord, int endWord, TextView textView) {
            // Passes 0,0 for range 2, so this bean can also go to the two-range method, which then
            // adds an empty second span.
            this(word, startWord, endWord,0,0, textView);
        }

        public RequestBean(String word, int startWord, int endWord, int startWord2, int endWord2, TextView textView) {
            this.word = word;
            this.startWord = startWord;
            this.endWord = endWord;
            this.startWord2 = startWord2;
            this.endWord2 = endWord2;
            this.textView = textView;
        }

        /**
         * The only constructor that fills range 3, as textColorChange3 needs.
         */
        public RequestBean(String word, int startWord, int endWord, int startWord2, int endWord2, int startWord3, int endWord3, TextView textView) {
            this.word = word;
            this.startWord = startWord;
            this.endWord = endWord;
            this.startWord2 = startWord2;
            this.endWord2 = endWord2;
            this.startWord3 = startWord3;
            this.endWord3 = endWord3;
            this.textView = textView;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getStartWord() {
            return startWord;
        }

        public void setStartWord(int startWord) {
            this.startWord = startWord;
        }

        public int getEndWord() {
            return endWord;
        }

        public void setEndWord(int endWord) {
            this.endWord = endWord;
        }

        public int getStartWord2() {
            return startWord2;
        }

        public void setStartWord2(int startWord2) {
            this.startWord2 = startWord2;
        }

        public int getEndWord2() {
            return endWord2;
        }

        public void setEndWord2(int endWord2) {
            this.endWord2 = endWord2;
        }

        public int getStartWord3() {
            return startWord3;
        }

        public void setStartWord3(int startWord3) {
            this.startWord3 = startWord3;
        }

        public int getEndWord3() {
            return endWord3;
        }

        public void setEndWord3(int endWord3) {
            this.endWord3 = endWord3;
        }

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }
    }

}
