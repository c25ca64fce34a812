/*
 * Gives Dagger an H5Contract.View by calling provideH5ContractView on the UserModule given at
 * creation. get, provideInstance and the proxy only forward to one another, so each request
 * reaches the module and nothing is kept.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.h5.H5Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideH5ContractViewFactory implements Factory<H5Contract.View> {
  private final UserModule module;

  public UserModule_ProvideH5ContractViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public H5Contract.View get() {
    return provideInstance(module);
  }

  public static H5Contract.View provideInstance(UserModule module) {
    return proxyProvideH5ContractView(module);
  }

  public static UserModule_ProvideH5ContractViewFactory create(UserModule module) {
    return new UserModule_ProvideH5ContractViewFactory(module);
  }

  public static H5Contract.View proxyProvideH5ContractView(UserModule instance) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(
        instance.provideH5ContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
