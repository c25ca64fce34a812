/*
 * Hands Dagger a DepositRefundContract.View taken from the PayModule passed to the constructor;
 * get, provideInstance and the proxy method form one call chain that ends in a null check.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.depositrefund.DepositRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideDepositRefundViewFactory implements Factory<DepositRefundContract.View> {
  private final PayModule module;

  public PayModule_ProvideDepositRefundViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public DepositRefundContract.View get() {
    // Every call re-invokes the module method; this class keeps no instance of the view.
    return provideInstance(module);
  }

  public static DepositRefundContract.View provideInstance(PayModule module) {
    return proxyProvideDepositRefundView(module);
  }

  public static PayModule_ProvideDepositRefundViewFactory create(PayModule module) {
    return new PayModule_ProvideDepositRefundViewFactory(module);
  }

  public static DepositRefundContract.View proxyProvideDepositRefundView(PayModule instance) {
    // A null return fails here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideDepositRefundView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
