/*
 * Supplies a DepositDecentralizationContract.View to Dagger's object graph by delegating to the
 * held PayModule, with get passing through provideInstance to the proxy method that rejects a null
 * result.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.authentication.DepositDecentralizationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideDepositDecentralizationViewFactory implements Factory<DepositDecentralizationContract.View> {
  private final PayModule module;

  public PayModule_ProvideDepositDecentralizationViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public DepositDecentralizationContract.View get() {
    // Nothing is cached, so each get call asks the module again for the view.
    return provideInstance(module);
  }

  public static DepositDecentralizationContract.View provideInstance(PayModule module) {
    return proxyProvideDepositDecentralizationView(module);
  }

  public static PayModule_ProvideDepositDecentralizationViewFactory create(PayModule module) {
    return new PayModule_ProvideDepositDecentralizationViewFactory(module);
  }

  public static DepositDecentralizationContract.View proxyProvideDepositDecentralizationView(
      PayModule instance) {
    // A null from the module throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(
        instance.provideDepositDecentralizationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
