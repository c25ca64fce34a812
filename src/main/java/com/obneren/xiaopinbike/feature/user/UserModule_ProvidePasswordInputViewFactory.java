/*
 * Wraps UserModule.providePasswordInputView as a Factory for PasswordInputContract.View. Calls go
 * get() to provideInstance to proxyProvidePasswordInputView, and the module is asked on each one,
 * since no view is kept here.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePasswordInputViewFactory implements Factory<PasswordInputContract.View> {
  private final UserModule module;

  public UserModule_ProvidePasswordInputViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PasswordInputContract.View get() {
    return provideInstance(module);
  }

  public static PasswordInputContract.View provideInstance(UserModule module) {
    return proxyProvidePasswordInputView(module);
  }

  public static UserModule_ProvidePasswordInputViewFactory create(UserModule module) {
    return new UserModule_ProvidePasswordInputViewFactory(module);
  }

  /**
   * Static, so code holding a UserModule can get the view without a factory; null from the module
   * throws NullPointerException.
   */
  public static PasswordInputContract.View proxyProvidePasswordInputView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePasswordInputView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
