/*
 * Supplies ParkingApplyContract.View by delegating to RentModule.provideParkingApplyView. get()
 * passes the stored module through provideInstance to the proxy, and no view is cached between
 * calls.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideParkingApplyViewFactory implements Factory<ParkingApplyContract.View> {
  private final RentModule module;

  public RentModule_ProvideParkingApplyViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ParkingApplyContract.View get() {
    return provideInstance(module);
  }

  public static ParkingApplyContract.View provideInstance(RentModule module) {
    return proxyProvideParkingApplyView(module);
  }

  public static RentModule_ProvideParkingApplyViewFactory create(RentModule module) {
    return new RentModule_ProvideParkingApplyViewFactory(module);
  }

  public static ParkingApplyContract.View proxyProvideParkingApplyView(RentModule instance) {
    // A null view from the module fails here as a NullPointerException with this message rather
    // than reaching the consumer.
    return Preconditions.checkNotNull(
        instance.provideParkingApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
