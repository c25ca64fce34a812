/*
 * Dagger factory for the default Retrofit. Each get resolves the builder and base-URL providers
 * and passes them to HttpModule.provideRetrofit through the static proxy, which fails with a
 * NullPointerException on a null result.
 */
package com.garterex.right_core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<String> baseUrlProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    // The builder from the provider gets the URL and is built here, so the resulting Retrofit
    // carries whatever client and converters that builder already holds. A base URL that Retrofit
    // cannot parse fails at this call.
    return proxyProvideRetrofit(module, builderProvider.get(), baseUrlProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, builderProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofit(HttpModule instance, Retrofit.Builder builder, String baseUrl) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(builder, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
