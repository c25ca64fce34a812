/*
 * Wraps UserModule.provideNameAuthenticateView as a Factory for NameAuthenticateContract.View.
 * Calls run get() to provideInstance to proxyProvideNameAuthenticateView, and each asks the module
 * anew, because this class holds the module but never a view.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideNameAuthenticateViewFactory implements Factory<NameAuthenticateContract.View> {
  private final UserModule module;

  public UserModule_ProvideNameAuthenticateViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public NameAuthenticateContract.View get() {
    return provideInstance(module);
  }

  public static NameAuthenticateContract.View provideInstance(UserModule module) {
    return proxyProvideNameAuthenticateView(module);
  }

  public static UserModule_ProvideNameAuthenticateViewFactory create(UserModule module) {
    return new UserModule_ProvideNameAuthenticateViewFactory(module);
  }

  /**
   * Static entry point for callers that already have a UserModule; a null result from the module
   * throws NullPointerException with the quoted message.
   */
  public static NameAuthenticateContract.View proxyProvideNameAuthenticateView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNameAuthenticateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
