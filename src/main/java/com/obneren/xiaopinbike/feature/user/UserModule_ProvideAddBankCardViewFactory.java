/*
 * Supplies AddBankCardContract.View to Dagger by calling provideAddBankCardView on the held
 * UserModule for each request.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.bankcard.addbankcard.AddBankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAddBankCardViewFactory implements Factory<AddBankCardContract.View> {
  private final UserModule module;

  public UserModule_ProvideAddBankCardViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Each get() runs the module method anew through provideInstance and the proxy; the factory
   * stores only the module.
   */
  @Override
  public AddBankCardContract.View get() {
    return provideInstance(module);
  }

  public static AddBankCardContract.View provideInstance(UserModule module) {
    return proxyProvideAddBankCardView(module);
  }

  public static UserModule_ProvideAddBankCardViewFactory create(UserModule module) {
    return new UserModule_ProvideAddBankCardViewFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message.
   */
  public static AddBankCardContract.View proxyProvideAddBankCardView(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideAddBankCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
