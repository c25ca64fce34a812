/*
 * Dagger factory for the Retrofit.Builder binding. get resolves the client and converter-list
 * providers and hands them to HttpModule.provideRetrofitBuilder via the static proxy, which throws
 * a NullPointerException on a null result. The factory keeps no instance, so each get makes a new
 * builder, and with unscoped providers new clients and lists too. Keeping a single instance under
 * @Singleton depends on how the component wraps this factory.
 */
package com.garterex.right_core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<List<Converter.Factory>> converterFactoriesProvider;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module, Provider<OkHttpClient> clientProvider, Provider<List<Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, clientProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideInstance(HttpModule module, Provider<OkHttpClient> clientProvider, Provider<List<Converter.Factory>> converterFactoriesProvider) {
    // The client is resolved before the converter list, following the parameter order.
    return proxyProvideRetrofitBuilder(module, clientProvider.get(), converterFactoriesProvider.get());
  }

  public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module, Provider<OkHttpClient> clientProvider, Provider<List<Converter.Factory>> converterFactoriesProvider) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module, clientProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(HttpModule instance, OkHttpClient client, List<Converter.Factory> converterFactories) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilder(client, converterFactories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
