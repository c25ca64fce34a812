/*
 * Wraps UserModule.providePayDetailNewContract as a Factory for PayDetailNewContract.View. Each
 * get() passes through provideInstance to proxyProvidePayDetailNewContract, reaching the held
 * module on every request and storing no view of its own.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePayDetailNewContractFactory implements Factory<PayDetailNewContract.View> {
  private final UserModule module;

  public UserModule_ProvidePayDetailNewContractFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PayDetailNewContract.View get() {
    return provideInstance(module);
  }

  public static PayDetailNewContract.View provideInstance(UserModule module) {
    return proxyProvidePayDetailNewContract(module);
  }

  public static UserModule_ProvidePayDetailNewContractFactory create(UserModule module) {
    return new UserModule_ProvidePayDetailNewContractFactory(module);
  }

  /**
   * The module's result is checked before it is returned: null throws NullPointerException with
   * the quoted message, so callers never receive null.
   */
  public static PayDetailNewContract.View proxyProvidePayDetailNewContract(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePayDetailNewContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
