/*
 * Gives Dagger a BalanceRechargeContract.View by calling PayModule's provideRechargeView; the view
 * type and the module method name differ, so search by type when tracing this binding.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideRechargeViewFactory implements Factory<BalanceRechargeContract.View> {
  private final PayModule module;

  public PayModule_ProvideRechargeViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public BalanceRechargeContract.View get() {
    // Each call goes back to the module; no value is stored between calls.
    return provideInstance(module);
  }

  public static BalanceRechargeContract.View provideInstance(PayModule module) {
    return proxyProvideRechargeView(module);
  }

  public static PayModule_ProvideRechargeViewFactory create(PayModule module) {
    return new PayModule_ProvideRechargeViewFactory(module);
  }

  public static BalanceRechargeContract.View proxyProvideRechargeView(PayModule instance) {
    // Null fails fast with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideRechargeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
