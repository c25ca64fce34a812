/*
 * Dagger factory for the converter-factory list: get, provideInstance and proxyProvideConverter
 * delegate in turn to HttpModule.provideConverter.
 */
package com.garterex.right_core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import retrofit2.Converter;

public final class HttpModule_ProvideConverterFactory implements Factory<List<Converter.Factory>> {
  private final HttpModule module;

  public HttpModule_ProvideConverterFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public List<Converter.Factory> get() {
    return provideInstance(module);
  }

  public static List<Converter.Factory> provideInstance(HttpModule module) {
    return proxyProvideConverter(module);
  }

  public static HttpModule_ProvideConverterFactory create(HttpModule module) {
    return new HttpModule_ProvideConverterFactory(module);
  }

  /**
   * Nothing is cached here, so every call builds a new list with a new Gson converter. A null
   * result fails checkNotNull with a NullPointerException carrying this message.
   */
  public static List<Converter.Factory> proxyProvideConverter(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
