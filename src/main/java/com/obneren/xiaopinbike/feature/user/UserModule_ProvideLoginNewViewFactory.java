/*
 * Wraps UserModule.provideLoginNewView as a Factory for LoginNewContract.View. Calls run get() to
 * provideInstance to proxyProvideLoginNewView, and the module is asked anew each time, since this
 * class stores only the module.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loginnew.LoginNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLoginNewViewFactory implements Factory<LoginNewContract.View> {
  private final UserModule module;

  public UserModule_ProvideLoginNewViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LoginNewContract.View get() {
    return provideInstance(module);
  }

  public static LoginNewContract.View provideInstance(UserModule module) {
    return proxyProvideLoginNewView(module);
  }

  public static UserModule_ProvideLoginNewViewFactory create(UserModule module) {
    return new UserModule_ProvideLoginNewViewFactory(module);
  }

  /**
   * Static, so code that holds a UserModule can get the view without a factory; a null result
   * throws NullPointerException.
   */
  public static LoginNewContract.View proxyProvideLoginNewView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
