/*
 * Holds one Retrofit client for Config.BASE_URL and hands out a single RentService proxy created
 * from it. The Holder class builds the instance on the first getInstance call, and JVM class
 * initialization makes that creation happen once.
 */
package com.obneren.xiaopinbike.services.servicereclient;

import com.obneren.xiaopinbike.Config;
import com.obneren.xiaopinbike.data.rent.RentService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    private Retrofit mRetrofit;
    private RentService mRentService;

    private HttpClient() {
        //第一步，设置log日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the full headers and bodies of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //第二步，构建 OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        String baseUrl = Config.BASE_URL;
        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static HttpClient getInstance() {
        return Holder.INSTANCE;
    }

    private Retrofit getRetrofit() {
        return mRetrofit;
    }

    public RentService getRentService() {
        if (mRentService == null) {
            // Created on the first call and reused for later ones.
            mRentService = getRetrofit().create(RentService.class);
        }
        return mRentService;
    }

    private static class Holder {
        private static final HttpClient INSTANCE = new HttpClient();
    }
}
