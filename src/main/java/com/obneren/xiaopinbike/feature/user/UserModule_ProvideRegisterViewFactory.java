/*
 * Wraps UserModule's register-view method as a Dagger Factory so the component can get a
 * RegisterContract.View on demand. get() and provideInstance() both route to the proxy method,
 * which calls the module and rejects a null result.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.register.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
  private final UserModule module;

  public UserModule_ProvideRegisterViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideInstance(module);
  }

  public static RegisterContract.View provideInstance(UserModule module) {
    return proxyProvideRegisterView(module);
  }

  public static UserModule_ProvideRegisterViewFactory create(UserModule module) {
    return new UserModule_ProvideRegisterViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when provideRegisterView() returns null.
   */
  public static RegisterContract.View proxyProvideRegisterView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
