/*
 * Wraps UserModule.provideLostFoundView as a Factory for LostFoundContract.View. get() passes
 * through provideInstance to proxyProvideLostFoundView, which calls the module on every request;
 * this class holds only the module and no view.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.lost.LostFoundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLostFoundViewFactory implements Factory<LostFoundContract.View> {
  private final UserModule module;

  public UserModule_ProvideLostFoundViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LostFoundContract.View get() {
    return provideInstance(module);
  }

  public static LostFoundContract.View provideInstance(UserModule module) {
    return proxyProvideLostFoundView(module);
  }

  public static UserModule_ProvideLostFoundViewFactory create(UserModule module) {
    return new UserModule_ProvideLostFoundViewFactory(module);
  }

  /**
   * A null from provideLostFoundView stops here with a NullPointerException rather than reaching
   * the caller.
   */
  public static LostFoundContract.View proxyProvideLostFoundView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLostFoundView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
