/*
 * Wraps UserModule.provideRegisterOneView as a Factory for RegisterOneContract.View. Calls run
 * get() to provideInstance to proxyProvideRegisterOneView, and each asks the module anew, since
 * this class holds only the module.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.register.registerone.RegisterOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRegisterOneViewFactory implements Factory<RegisterOneContract.View> {
  /**
   * Set once in the constructor and read on every get(); a null module makes that call throw
   * NullPointerException.
   */
  private final UserModule module;

  public UserModule_ProvideRegisterOneViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RegisterOneContract.View get() {
    return provideInstance(module);
  }

  public static RegisterOneContract.View provideInstance(UserModule module) {
    return proxyProvideRegisterOneView(module);
  }

  public static UserModule_ProvideRegisterOneViewFactory create(UserModule module) {
    return new UserModule_ProvideRegisterOneViewFactory(module);
  }

  public static RegisterOneContract.View proxyProvideRegisterOneView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
