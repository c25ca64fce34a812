/*
 * Wraps UserModule.providePasswordChangeView as a Factory for PasswordChangeContract.View. Each
 * get() runs through provideInstance to proxyProvidePasswordChangeView and asks the held module
 * again; the factory stores only that module.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePasswordChangeViewFactory implements Factory<PasswordChangeContract.View> {
  /**
   * Set once in the constructor and read by every get(); if it is null, that call throws
   * NullPointerException when it calls into it.
   */
  private final UserModule module;

  public UserModule_ProvidePasswordChangeViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PasswordChangeContract.View get() {
    return provideInstance(module);
  }

  public static PasswordChangeContract.View provideInstance(UserModule module) {
    return proxyProvidePasswordChangeView(module);
  }

  public static UserModule_ProvidePasswordChangeViewFactory create(UserModule module) {
    return new UserModule_ProvidePasswordChangeViewFactory(module);
  }

  public static PasswordChangeContract.View proxyProvidePasswordChangeView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePasswordChangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
