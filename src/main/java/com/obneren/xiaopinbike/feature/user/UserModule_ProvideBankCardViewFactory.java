/*
 * Supplies BankCardContract.View to Dagger by calling provideBankCardView on the held UserModule
 * for every request.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.bankcard.BankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideBankCardViewFactory implements Factory<BankCardContract.View> {
  private final UserModule module;

  public UserModule_ProvideBankCardViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * No result is cached; repeated get() calls reach the module method each time.
   */
  @Override
  public BankCardContract.View get() {
    return provideInstance(module);
  }

  public static BankCardContract.View provideInstance(UserModule module) {
    return proxyProvideBankCardView(module);
  }

  public static UserModule_ProvideBankCardViewFactory create(UserModule module) {
    return new UserModule_ProvideBankCardViewFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message when the module returns null.
   */
  public static BankCardContract.View proxyProvideBankCardView(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideBankCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
