/*
 * Wraps UserModule.provideMyWalletView as a Factory for MyWalletContract.View. get() goes through
 * provideInstance to proxyProvideMyWalletView, which calls the module on each request; only the
 * module is stored.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMyWalletViewFactory implements Factory<MyWalletContract.View> {
  /**
   * Set once in the constructor and read on every get(); a null module makes that call throw
   * NullPointerException.
   */
  private final UserModule module;

  public UserModule_ProvideMyWalletViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {
    return provideInstance(module);
  }

  public static MyWalletContract.View provideInstance(UserModule module) {
    return proxyProvideMyWalletView(module);
  }

  public static UserModule_ProvideMyWalletViewFactory create(UserModule module) {
    return new UserModule_ProvideMyWalletViewFactory(module);
  }

  public static MyWalletContract.View proxyProvideMyWalletView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
