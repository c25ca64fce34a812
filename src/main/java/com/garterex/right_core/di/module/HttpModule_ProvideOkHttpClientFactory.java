/*
 * Dagger factory for the shared OkHttpClient. It holds the module plus providers for the
 * application and the interceptor list. On each get it resolves both providers and passes their
 * values to HttpModule.provideOkHttpClient through the static proxy, which rejects a null result.
 * The static provideInstance and create let callers use it with or without a factory instance.
 */
package com.garterex.right_core.di.module;

import com.garterex.right_core.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<BaseApplication> applicationProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module, Provider<BaseApplication> applicationProvider, Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, applicationProvider, interceptorsProvider);
  }

  public static OkHttpClient provideInstance(HttpModule module, Provider<BaseApplication> applicationProvider, Provider<List<Interceptor>> interceptorsProvider) {
    // Providers are resolved when get is called, not at construction, so the factory can be wired
    // before the application or interceptor list exist.
    return proxyProvideOkHttpClient(module, applicationProvider.get(), interceptorsProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module, Provider<BaseApplication> applicationProvider, Provider<List<Interceptor>> interceptorsProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, applicationProvider, interceptorsProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(HttpModule instance, BaseApplication application, List<Interceptor> interceptors) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(application, interceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
