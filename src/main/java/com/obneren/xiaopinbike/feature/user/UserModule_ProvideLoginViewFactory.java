/*
 * Wraps UserModule.provideLoginView as a Factory for LoginContract.View. Each get() goes through
 * provideInstance to proxyProvideLoginView, asking the held module again and keeping nothing here.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final UserModule module;

  public UserModule_ProvideLoginViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideInstance(module);
  }

  public static LoginContract.View provideInstance(UserModule module) {
    return proxyProvideLoginView(module);
  }

  public static UserModule_ProvideLoginViewFactory create(UserModule module) {
    return new UserModule_ProvideLoginViewFactory(module);
  }

  /**
   * The module's result is checked before it is returned: null throws NullPointerException with
   * the quoted message.
   */
  public static LoginContract.View proxyProvideLoginView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
