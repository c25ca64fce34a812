/*
 * Subclasses the library's VerificationCodeView without adding behaviour, exposing only the
 * two-argument constructor that layout inflation uses.
 */
package com.obneren.xiaopinbike.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tuo.customview.VerificationCodeView;

/**
 * 6 位短信验证码输入框（布局中以 verification_view 引用）
 */
public class CustomVerificationCodeView extends VerificationCodeView {

    public CustomVerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
