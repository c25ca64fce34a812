/*
 * Dagger factory for the Retrofit qualified as "File". get resolves the shared client and the base
 * URL and calls HttpModule.provideRetrofitForFile via the static proxy, which rejects a null
 * result with a NullPointerException.
 */
package com.garterex.right_core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitForFileFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public HttpModule_ProvideRetrofitForFileFactory(HttpModule module, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(HttpModule module, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    // It takes the client itself rather than a builder, because the module method derives a
    // longer-timeout client from it and assembles its own Retrofit. Each call therefore builds a
    // new derived client and Retrofit unless the component caches this factory.
    return proxyProvideRetrofitForFile(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static HttpModule_ProvideRetrofitForFileFactory create(HttpModule module, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new HttpModule_ProvideRetrofitForFileFactory(module, clientProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofitForFile(HttpModule instance, OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitForFile(client, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
