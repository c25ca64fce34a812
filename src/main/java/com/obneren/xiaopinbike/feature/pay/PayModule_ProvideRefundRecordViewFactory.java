/*
 * Binds RefundRecordContract.View for Dagger by forwarding to PayModule.provideRefundRecordView,
 * checked for null on the way out.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideRefundRecordViewFactory implements Factory<RefundRecordContract.View> {
  private final PayModule module;

  public PayModule_ProvideRefundRecordViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public RefundRecordContract.View get() {
    // Runs the module method on every call, so the factory holds no view itself.
    return provideInstance(module);
  }

  public static RefundRecordContract.View provideInstance(PayModule module) {
    return proxyProvideRefundRecordView(module);
  }

  /**
   * Static entry point for building the factory; it stores the module as given.
   */
  public static PayModule_ProvideRefundRecordViewFactory create(PayModule module) {
    return new PayModule_ProvideRefundRecordViewFactory(module);
  }

  public static RefundRecordContract.View proxyProvideRefundRecordView(PayModule instance) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRefundRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
