/*
 * Dagger factory for the interceptor list bound in HttpModule. Each get runs through
 * provideInstance to the proxy, which returns the module's list or throws a NullPointerException
 * if it is null.
 */
package com.garterex.right_core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class HttpModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final HttpModule module;

  public HttpModule_ProvideInterceptorsFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideInstance(module);
  }

  public static List<Interceptor> provideInstance(HttpModule module) {
    return proxyProvideInterceptors(module);
  }

  public static HttpModule_ProvideInterceptorsFactory create(HttpModule module) {
    return new HttpModule_ProvideInterceptorsFactory(module);
  }

  /**
   * The module returns the list built in its constructor, so repeated calls yield the same list
   * object.
   */
  public static List<Interceptor> proxyProvideInterceptors(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
