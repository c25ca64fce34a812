/*
 * Retrofit endpoints for the captcha service, relative to BaseUrl. Each call posts a prepared
 * RequestBody and returns an Observable of the wrapped response.
 */
package com.obneren.xiaopinbike.widget.captcha.network;

import com.obneren.xiaopinbike.Config;
import com.obneren.xiaopinbike.widget.captcha.model.CaptchaCheckIt;
import com.obneren.xiaopinbike.widget.captcha.model.CaptchaGetIt;
import com.obneren.xiaopinbike.widget.captcha.model.WordCaptchaGetIt;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerApi {

    public static final String BaseUrl = Config.BASE_URL;

    @POST("xpCaptcha/get")
    Observable<BaseResponse<CaptchaGetIt>> getAsync(@Body RequestBody requestBody);

    /**
     * Same path as getAsync. Only the type that the response data is parsed into differs.
     */
    @POST("xpCaptcha/get")
    Observable<BaseResponse<WordCaptchaGetIt>> getWordCaptchaAsync(@Body RequestBody requestBody);

    @POST("xpCaptcha/check")
    Observable<BaseResponse<CaptchaCheckIt>> checkAsync(@Body RequestBody requestBody);
}
