/*
 * Turns PayModule's RefundTypeContract.View provider into a Dagger Factory: get passes through
 * provideInstance to the proxy, which calls the module and rejects null.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideRefundTypeViewFactory implements Factory<RefundTypeContract.View> {
  /**
   * Fixed at construction and shared by every later get.
   */
  private final PayModule module;

  public PayModule_ProvideRefundTypeViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public RefundTypeContract.View get() {
    // A fresh module call per get; nothing is remembered between calls.
    return provideInstance(module);
  }

  public static RefundTypeContract.View provideInstance(PayModule module) {
    return proxyProvideRefundTypeView(module);
  }

  public static PayModule_ProvideRefundTypeViewFactory create(PayModule module) {
    return new PayModule_ProvideRefundTypeViewFactory(module);
  }

  public static RefundTypeContract.View proxyProvideRefundTypeView(PayModule instance) {
    // Null leads to NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRefundTypeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
