/*
 * Supplies TravelRouteNewContract.View, a type from the user travel-route package, through
 * RentModule.provideTravelRouteNewView. get() and the static provideInstance both pass through the
 * proxy, and every request reaches the module again.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.TravelRouteNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideTravelRouteNewViewFactory implements Factory<TravelRouteNewContract.View> {
  private final RentModule module;

  public RentModule_ProvideTravelRouteNewViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public TravelRouteNewContract.View get() {
    return provideInstance(module);
  }

  public static TravelRouteNewContract.View provideInstance(RentModule module) {
    return proxyProvideTravelRouteNewView(module);
  }

  public static RentModule_ProvideTravelRouteNewViewFactory create(RentModule module) {
    return new RentModule_ProvideTravelRouteNewViewFactory(module);
  }

  public static TravelRouteNewContract.View proxyProvideTravelRouteNewView(RentModule instance) {
    // A null result from the module is turned into a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideTravelRouteNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
