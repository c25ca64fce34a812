/*
 * Builds a second Retrofit client for Config.BASE_USER_URL that adds an env header to every
 * request, and hands out a single UserNewService proxy. The header interceptor is added before the
 * logging one, so the logged request already carries the header. The Holder class creates the
 * instance once, on the first getInstance call.
 */
package com.obneren.xiaopinbike.services.servicereclient;

import com.obneren.xiaopinbike.Config;
import com.obneren.xiaopinbike.converter.UserApiConverterFactory;
import com.obneren.xiaopinbike.data.usernew.UserNewService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UserHttpClient {

    private Retrofit mRetrofit;
    private UserNewService mUserNewService;

    private UserHttpClient() {

        //第一步，设置log日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //第二步，设置单独添加header参数拦截器
        Interceptor headerParamsInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // newBuilder copies the outgoing request, and addHeader appends env rather than
                // replacing an existing header of that name.
                Request compressedRequest = chain.request().newBuilder()
                        .addHeader("env", Config.BASE_HEADER)
                        .build();
                return chain.proceed(compressedRequest);
            }
        };
        //第三步，构建 OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(headerParamsInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();

        String baseUrl = Config.BASE_USER_URL;
        // Retrofit asks converter factories in the order they were added, so
        // UserApiConverterFactory gets first chance at each type and Gson handles the types it
        // declines; the RxJava2 adapter lets service methods return RxJava types.
        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(UserApiConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create())
                .build();


    }

    public static UserHttpClient getInstance() {
        return Holder.INSTANCE;
    }

    private Retrofit getRetrofit() {
        return mRetrofit;
    }

    public UserNewService getUserNewService() {
        if (mUserNewService == null) {
            // Created on the first call and reused for later ones.
            mUserNewService = getRetrofit().create(UserNewService.class);
        }
        return mUserNewService;
    }

    private static class Holder {
        private static final UserHttpClient INSTANCE = new UserHttpClient();
    }
}
