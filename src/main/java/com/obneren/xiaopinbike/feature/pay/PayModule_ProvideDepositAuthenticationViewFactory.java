/*
 * Supplies DepositAuthenticationContract.View to Dagger by delegating to
 * PayModule.provideDepositAuthenticationView. get() and provideInstance add nothing but the route
 * to the static proxy.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.authentication.DepositAuthenticationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideDepositAuthenticationViewFactory implements Factory<DepositAuthenticationContract.View> {
  private final PayModule module;

  public PayModule_ProvideDepositAuthenticationViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public DepositAuthenticationContract.View get() {
    // Nothing is cached; each call returns the same view only because the module returns one
    // stored field.
    return provideInstance(module);
  }

  public static DepositAuthenticationContract.View provideInstance(PayModule module) {
    return proxyProvideDepositAuthenticationView(module);
  }

  public static PayModule_ProvideDepositAuthenticationViewFactory create(PayModule module) {
    return new PayModule_ProvideDepositAuthenticationViewFactory(module);
  }

  public static DepositAuthenticationContract.View proxyProvideDepositAuthenticationView(
      PayModule instance) {
    // A module built with any other constructor has no deposit-authentication view, and this check
    // then throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideDepositAuthenticationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
