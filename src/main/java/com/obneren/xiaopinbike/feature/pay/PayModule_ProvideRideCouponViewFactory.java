/*
 * Supplies RideCouponContract.View to Dagger from the PayModule given at construction, with a null
 * check as the last step of the get call chain.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideRideCouponViewFactory implements Factory<RideCouponContract.View> {
  private final PayModule module;

  public PayModule_ProvideRideCouponViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public RideCouponContract.View get() {
    return provideInstance(module);
  }

  public static RideCouponContract.View provideInstance(PayModule module) {
    return proxyProvideRideCouponView(module);
  }

  public static PayModule_ProvideRideCouponViewFactory create(PayModule module) {
    // Builds a factory around the given module; it does no validation of the module.
    return new PayModule_ProvideRideCouponViewFactory(module);
  }

  public static RideCouponContract.View proxyProvideRideCouponView(PayModule instance) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideRideCouponView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
