/*
 * A Dagger factory that hands out the BicycleRidingContract.View held by PayModule. Presenters
 * taking that view can therefore be built from the pay module's graph.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideBicycleRidingViewFactory implements Factory<BicycleRidingContract.View> {
  private final PayModule module;

  public PayModule_ProvideBicycleRidingViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public BicycleRidingContract.View get() {
    // Every get asks the module again; the factory caches nothing, so each call yields whatever
    // the module returns.
    return provideInstance(module);
  }

  public static BicycleRidingContract.View provideInstance(PayModule module) {
    return proxyProvideBicycleRidingView(module);
  }

  public static PayModule_ProvideBicycleRidingViewFactory create(PayModule module) {
    return new PayModule_ProvideBicycleRidingViewFactory(module);
  }

  public static BicycleRidingContract.View proxyProvideBicycleRidingView(PayModule instance) {
    // A null view from the module fails here with a NullPointerException instead of reaching a
    // presenter.
    return Preconditions.checkNotNull(
        instance.provideBicycleRidingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
