/*
 * Fields have no setters and are filled from a captcha fetch; BlockPuzzleDialog turns the two
 * image strings into bitmaps and uses secretKey to encrypt the position it submits along with
 * token.
 */
package com.obneren.xiaopinbike.widget.captcha.model;

/**
 * 滑块拼图验证码：底图、拼图块（Base64 图片），本次 token 与加密坐标用的 secretKey
 */
public class CaptchaGetIt {

    private String originalImageBase64;
    private String jigsawImageBase64;
    private String token;
    private String secretKey;

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    public String getToken() {
        return token;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
