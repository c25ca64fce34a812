/*
 * Wraps UserModule.provideRegisterTwoView as a Factory for RegisterTwoContract.View. Each get()
 * passes through provideInstance to proxyProvideRegisterTwoView, asking the held module again and
 * caching nothing in this class.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRegisterTwoViewFactory implements Factory<RegisterTwoContract.View> {
  private final UserModule module;

  public UserModule_ProvideRegisterTwoViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RegisterTwoContract.View get() {
    return provideInstance(module);
  }

  public static RegisterTwoContract.View provideInstance(UserModule module) {
    return proxyProvideRegisterTwoView(module);
  }

  public static UserModule_ProvideRegisterTwoViewFactory create(UserModule module) {
    // Same effect as the constructor; the module is not checked here, so a null module fails only
    // on the first get().
    return new UserModule_ProvideRegisterTwoViewFactory(module);
  }

  public static RegisterTwoContract.View proxyProvideRegisterTwoView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
