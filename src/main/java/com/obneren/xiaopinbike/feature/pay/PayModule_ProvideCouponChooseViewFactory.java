/*
 * Exposes PayModule.provideCouponChooseView as a Factory. It needs no input besides the module,
 * because the view is already stored there.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideCouponChooseViewFactory implements Factory<CouponChooseContract.View> {
  private final PayModule module;

  public PayModule_ProvideCouponChooseViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public CouponChooseContract.View get() {
    return provideInstance(module);
  }

  public static CouponChooseContract.View provideInstance(PayModule module) {
    return proxyProvideCouponChooseView(module);
  }

  /**
   * Static factory method that does the same as the public constructor.
   */
  public static PayModule_ProvideCouponChooseViewFactory create(PayModule module) {
    return new PayModule_ProvideCouponChooseViewFactory(module);
  }

  public static CouponChooseContract.View proxyProvideCouponChooseView(PayModule instance) {
    // Rejects a null coupon-choose view with NullPointerException, which happens when this
    // PayModule instance was built for another screen.
    return Preconditions.checkNotNull(instance.provideCouponChooseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
