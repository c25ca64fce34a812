/*
 * Provides LoadingContract.View to Dagger through UserModule.provideloadingView(). get() and the
 * static provideInstance() both end in the proxy method, which calls the module.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loading.LoadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideloadingViewFactory implements Factory<LoadingContract.View> {
  private final UserModule module;

  public UserModule_ProvideloadingViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LoadingContract.View get() {
    return provideInstance(module);
  }

  public static LoadingContract.View provideInstance(UserModule module) {
    return proxyProvideloadingView(module);
  }

  /**
   * Only wraps the given module; no check is made here that it is non-null.
   */
  public static UserModule_ProvideloadingViewFactory create(UserModule module) {
    return new UserModule_ProvideloadingViewFactory(module);
  }

  public static LoadingContract.View proxyProvideloadingView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideloadingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
