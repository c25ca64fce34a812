package com.obneren.xiaopinbike.widget.captcha.model;

/**
 * 校验结果：result 为 true 表示拼图位置正确
 */
public class CaptchaCheckIt {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
