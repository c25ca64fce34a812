/*
 * Declares only private fields and no methods, so code outside the class can read them only
 * through reflection.
 */
package com.obneren.xiaopinbike.widget.captcha.model;

import java.util.List;

/**
 * 文字点选验证码（ServerApi.getWordCaptchaAsync 的返回数据）：底图、待点选的文字、token 与 secretKey
 */
public class WordCaptchaGetIt {

    private String originalImageBase64;
    private List<String> wordList;
    private String token;
    private String secretKey;
}
