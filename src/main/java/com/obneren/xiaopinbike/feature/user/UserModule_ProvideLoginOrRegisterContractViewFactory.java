/*
 * Wraps UserModule.provideLoginOrRegisterContractView as a Factory for
 * LoginOrRegisterContract.View. get() delegates to provideInstance, which delegates to
 * proxyProvideLoginOrRegisterContractView, so every route to the view ends in the same module call
 * and the same null check.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLoginOrRegisterContractViewFactory implements Factory<LoginOrRegisterContract.View> {
  private final UserModule module;

  public UserModule_ProvideLoginOrRegisterContractViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LoginOrRegisterContract.View get() {
    return provideInstance(module);
  }

  public static LoginOrRegisterContract.View provideInstance(UserModule module) {
    return proxyProvideLoginOrRegisterContractView(module);
  }

  /**
   * Does what the constructor does; the module is stored without a check, so a null module only
   * fails later, on the first get().
   */
  public static UserModule_ProvideLoginOrRegisterContractViewFactory create(UserModule module) {
    return new UserModule_ProvideLoginOrRegisterContractViewFactory(module);
  }

  public static LoginOrRegisterContract.View proxyProvideLoginOrRegisterContractView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginOrRegisterContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
