/*
 * Wraps PayModule.provideBalanceRefundView as a Factory of BalanceRefundContract.View. get() goes
 * through provideInstance to the static proxy, which calls the module and passes the result
 * through Preconditions.checkNotNull.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideBalanceRefundViewFactory implements Factory<BalanceRefundContract.View> {
  private final PayModule module;

  public PayModule_ProvideBalanceRefundViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public BalanceRefundContract.View get() {
    return provideInstance(module);
  }

  public static BalanceRefundContract.View provideInstance(PayModule module) {
    return proxyProvideBalanceRefundView(module);
  }

  public static PayModule_ProvideBalanceRefundViewFactory create(PayModule module) {
    return new PayModule_ProvideBalanceRefundViewFactory(module);
  }

  public static BalanceRefundContract.View proxyProvideBalanceRefundView(PayModule instance) {
    // Null here means the module was built for another screen's view, or was given null. Either
    // way this throws NullPointerException with the message given.
    return Preconditions.checkNotNull(instance.provideBalanceRefundView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
