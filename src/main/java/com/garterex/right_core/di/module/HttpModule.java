/*
 * Dagger bindings that build the networking stack. The interceptors passed to the constructor feed
 * one shared OkHttpClient. That client and the Gson converter list feed a Retrofit.Builder, which
 * gets the base URL to make the default Retrofit. A second Retrofit, qualified by @Named("File"),
 * derives its own client from the shared one with longer timeouts. Every binding is @Singleton, so
 * within one component each is meant to be built once and reused.
 */
package com.garterex.right_core.di.module;

import com.garterex.right_core.base.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings: one OkHttpClient with the interceptors given here, and Retrofit instances on
 * the given base URL (which must end with "/") that convert with Gson and return RxJava2 types.
 */
@Module
public class HttpModule {

    private final String mBaseUrl;
    private final List<Interceptor> mInterceptors;

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list; with no interceptors the list is
     * empty and the client gets none.
     */
    public HttpModule(String baseUrl, Interceptor... interceptors) {
        mBaseUrl = baseUrl;
        mInterceptors = Arrays.asList(interceptors);
    }

    @Provides
    @Singleton
    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(BaseApplication application, List<Interceptor> interceptors) {
        // Connect 15 s, read and write 20 s each; the File Retrofit keeps the connect timeout and
        // raises the other two.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        // OkHttp runs application interceptors in the order they are added, so the first one
        // passed to the constructor sees each request first.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public List<Converter.Factory> provideConverter() {
        List<Converter.Factory> factories = new ArrayList<>();
        factories.add(GsonConverterFactory.create());
        return factories;
    }

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder(OkHttpClient client, List<Converter.Factory> converterFactories) {
        // Retrofit consults converter factories in the order added; with only Gson in the list,
        // Gson handles every body.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        return builder;
    }

    @Provides
    @Singleton
    public String provideBaseUrl() {
        return mBaseUrl;
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder, String baseUrl) {
        // The Retrofit gets the client, call adapter and converters that provideRetrofitBuilder
        // put on the builder.
        return builder.baseUrl(baseUrl).build();
    }

    /**
     * For uploads: the same client with longer read and write timeouts.
     */
    @Provides
    @Singleton
    @Named("File")
    public Retrofit provideRetrofitForFile(OkHttpClient client, String baseUrl) {
        // newBuilder keeps the shared client's interceptors, connect timeout and connection pool,
        // and changes only the read and write timeouts to 60 s.
        OkHttpClient fileClient = client.newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // Assembled from a fresh Retrofit.Builder rather than the shared one, so it adds its own
        // Gson converter and RxJava2 call adapter.
        return new Retrofit.Builder()
                .client(fileClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
