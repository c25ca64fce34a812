/*
 * Supplies NameAuthenticateResultContract.View to Dagger. Each request goes through get(), then
 * provideInstance, then the static proxy, which calls nameAuthenticateResultContractView on the
 * held UserModule.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_NameAuthenticateResultContractViewFactory implements Factory<NameAuthenticateResultContract.View> {
  private final UserModule module;

  public UserModule_NameAuthenticateResultContractViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public NameAuthenticateResultContract.View get() {
    return provideInstance(module);
  }

  public static NameAuthenticateResultContract.View provideInstance(UserModule module) {
    return proxyNameAuthenticateResultContractView(module);
  }

  /**
   * create is a static equivalent of the constructor; both only store the module reference.
   */
  public static UserModule_NameAuthenticateResultContractViewFactory create(UserModule module) {
    return new UserModule_NameAuthenticateResultContractViewFactory(module);
  }

  /**
   * The module's return value is passed to Preconditions.checkNotNull, which throws
   * NullPointerException with the given message if it is null.
   */
  public static NameAuthenticateResultContract.View proxyNameAuthenticateResultContractView(
      UserModule instance) {
    return Preconditions.checkNotNull(instance.nameAuthenticateResultContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
