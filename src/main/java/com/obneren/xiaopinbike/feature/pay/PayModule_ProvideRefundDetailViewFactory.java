/*
 * Provides RefundDetailContract.View through a Dagger Factory backed by the PayModule instance it
 * was created with; get delegates to the static provideInstance, which in turn calls the proxy
 * holding the null check.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideRefundDetailViewFactory implements Factory<RefundDetailContract.View> {
  private final PayModule module;

  public PayModule_ProvideRefundDetailViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public RefundDetailContract.View get() {
    // No caching here: repeated calls repeat the module call.
    return provideInstance(module);
  }

  public static RefundDetailContract.View provideInstance(PayModule module) {
    return proxyProvideRefundDetailView(module);
  }

  public static PayModule_ProvideRefundDetailViewFactory create(PayModule module) {
    return new PayModule_ProvideRefundDetailViewFactory(module);
  }

  public static RefundDetailContract.View proxyProvideRefundDetailView(PayModule instance) {
    // A null return throws NullPointerException rather than reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideRefundDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
