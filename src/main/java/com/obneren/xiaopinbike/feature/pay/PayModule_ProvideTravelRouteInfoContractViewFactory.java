/*
 * Delivers a TravelRouteInfoContract.View, a type from the user travel-route package, through
 * PayModule, so this binding crosses feature packages; get runs provideInstance and then the proxy
 * that calls the module and checks for null.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideTravelRouteInfoContractViewFactory implements Factory<TravelRouteInfoContract.View> {
  private final PayModule module;

  public PayModule_ProvideTravelRouteInfoContractViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public TravelRouteInfoContract.View get() {
    // Repeats the module call on every get, with no caching in this class.
    return provideInstance(module);
  }

  public static TravelRouteInfoContract.View provideInstance(PayModule module) {
    return proxyProvideTravelRouteInfoContractView(module);
  }

  public static PayModule_ProvideTravelRouteInfoContractViewFactory create(PayModule module) {
    return new PayModule_ProvideTravelRouteInfoContractViewFactory(module);
  }

  public static TravelRouteInfoContract.View proxyProvideTravelRouteInfoContractView(
      PayModule instance) {
    // Null raises NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideTravelRouteInfoContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
