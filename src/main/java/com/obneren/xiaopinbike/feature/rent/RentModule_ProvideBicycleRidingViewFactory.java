/*
 * Gives Dagger the BicycleRidingContract.View held by a RentModule. get() uses the stored module
 * and the static provideInstance takes one as an argument; both reach provideBicycleRidingView
 * through the proxy on every request, with nothing cached here.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideBicycleRidingViewFactory implements Factory<BicycleRidingContract.View> {
  private final RentModule module;

  public RentModule_ProvideBicycleRidingViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public BicycleRidingContract.View get() {
    return provideInstance(module);
  }

  public static BicycleRidingContract.View provideInstance(RentModule module) {
    return proxyProvideBicycleRidingView(module);
  }

  public static RentModule_ProvideBicycleRidingViewFactory create(RentModule module) {
    return new RentModule_ProvideBicycleRidingViewFactory(module);
  }

  public static BicycleRidingContract.View proxyProvideBicycleRidingView(RentModule instance) {
    // A null from the module is never handed on: checkNotNull throws a NullPointerException with
    // this message, so the fault appears at injection time.
    return Preconditions.checkNotNull(
        instance.provideBicycleRidingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
