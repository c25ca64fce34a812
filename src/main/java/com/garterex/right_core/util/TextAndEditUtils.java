/*
 * Styles one character range of the string in a RequestBean and puts the result on the bean's
 * TextView: the two textColorChange overloads make the range orange and tappable, and
 * textSizeChange sets its size. Each styling method builds a new SpannableString, attaches spans
 * over [startWord, endWord), then sets the text and LinkMovementMethod on the view.
 * setEditTextCursorLocation separately moves an EditText caret to the end.
 */
package com.garterex.right_core.util;

import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garterex.right_core.R;

public class TextAndEditUtils {
    private TextAndEditUtils() {}

    /**
     * 给指定区间的文字着色，并在点击时跳转到 cla
     * @param context 用于跳转和取颜色
     * @param cla 点击后跳转的 Activity，为 null 时不跳转
     * @param requestBean 总的文字、文字开始位置、文字结束位置和要设置的TextView
     */
    public static void textColorChange(Context context, Class cla, RequestBean requestBean){
        SpannableString m_text = new SpannableString(requestBean.getWord());

        // Captures context and cla; a tap starts cla as an Activity, and a null cla leaves the
        // range coloured but inert.
        ClickableSpan sp=new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View v) {
                if (cla!=null){
                    Intent i =new Intent(context, cla);
                    context.startActivity(i);
                }

            }};

        // Offsets are character indices with the end exclusive, e.g. word "Agree to Terms" with 9
        // and 14 covers "Terms"; setSpan throws IndexOutOfBoundsException if end precedes start or
        // either lies outside the text.
        m_text.setSpan(sp, requestBean.getStartWord(),requestBean.getEndWord(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_FD821D)), requestBean.getStartWord(),requestBean.getEndWord(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        requestBean.getTextView().setText(m_text);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never run.
        requestBean.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same styling as the Activity overload, but a tap goes to clickText along with the tapped
     * view; a null clickText leaves the range coloured but inert.
     */
    public static void textColorChange(Context context, RequestBean requestBean, final ClickText clickText){
        SpannableString m_text = new SpannableString(requestBean.getWord());

        ClickableSpan sp=new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View v) {
                if (clickText!=null){
                    clickText.onClickColorText(v);
                }
            }};

        m_text.setSpan(sp, requestBean.getStartWord(),requestBean.getEndWord(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_FD821D)), requestBean.getStartWord(),requestBean.getEndWord(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        requestBean.getTextView().setText(m_text);
        requestBean.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void textSizeChange(RequestBean requestBean, int size){
        SpannableString m_text = new SpannableString(requestBean.getWord());
        // The true flag reads size as density-independent pixels, so 18 gives the same physical
        // size on any screen.
        m_text.setSpan(new AbsoluteSizeSpan(size,true), requestBean.getStartWord(), requestBean.getEndWord(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        requestBean.getTextView().setText(m_text);
        requestBean.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Puts the caret after the last character, e.g. at 5 for five characters and at 0 for an empty
     * field; the instanceof check guards the cast because Selection only works on Spannable text.
     */
    public static void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    public interface ClickText {
        public void onClickColorText(View widget);
    }
    /**
     * The styling methods read these fields when they are called, so a setter changes only what
     * the next call styles, not text already set.
     */
    public static class RequestBean {
        private String word;
        private int startWord;
        private int endWord;
        private TextView textView;

        public RequestBean(String word, int startWord, int endWord, TextView textView) {
            this.word = word;
            this.startWord = startWord;
            this.endWord = endWord;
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

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }
    }

}
