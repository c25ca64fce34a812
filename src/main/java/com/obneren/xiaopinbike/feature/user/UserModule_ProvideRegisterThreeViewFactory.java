/*
 * Wraps UserModule.provideRegisterThreeView as a Factory for RegisterThreeContract.View. get()
 * goes through provideInstance to proxyProvideRegisterThreeView, which calls the module on every
 * request; the factory keeps the module and no view.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRegisterThreeViewFactory implements Factory<RegisterThreeContract.View> {
  private final UserModule module;

  public UserModule_ProvideRegisterThreeViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RegisterThreeContract.View get() {
    return provideInstance(module);
  }

  public static RegisterThreeContract.View provideInstance(UserModule module) {
    return proxyProvideRegisterThreeView(module);
  }

  public static UserModule_ProvideRegisterThreeViewFactory create(UserModule module) {
    return new UserModule_ProvideRegisterThreeViewFactory(module);
  }

  /**
   * Static entry point for callers that already hold a UserModule; a null view throws
   * NullPointerException with the quoted message.
   */
  public static RegisterThreeContract.View proxyProvideRegisterThreeView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterThreeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
