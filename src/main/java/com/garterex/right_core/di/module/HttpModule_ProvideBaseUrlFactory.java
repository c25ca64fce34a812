/*
 * Dagger factory for the base URL binding. get delegates through provideInstance to
 * proxyProvideBaseUrl, which calls HttpModule.provideBaseUrl and throws a NullPointerException
 * with the given message if the result is null. It keeps no value, so each get asks the module
 * again.
 */
package com.garterex.right_core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideBaseUrlFactory implements Factory<String> {
  private final HttpModule module;

  public HttpModule_ProvideBaseUrlFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(HttpModule module) {
    return proxyProvideBaseUrl(module);
  }

  public static HttpModule_ProvideBaseUrlFactory create(HttpModule module) {
    return new HttpModule_ProvideBaseUrlFactory(module);
  }

  public static String proxyProvideBaseUrl(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
