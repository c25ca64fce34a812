/*
 * Makes UserModule.provideTravelRouteXiaoPinView() available as a Dagger Factory of
 * TravelRouteXiaoPinContract.View. The module is fixed at construction. Every get() calls
 * provideInstance(), which calls the proxy, so the module is asked again on each request.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideTravelRouteXiaoPinViewFactory implements Factory<TravelRouteXiaoPinContract.View> {
  private final UserModule module;

  public UserModule_ProvideTravelRouteXiaoPinViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public TravelRouteXiaoPinContract.View get() {
    return provideInstance(module);
  }

  public static TravelRouteXiaoPinContract.View provideInstance(UserModule module) {
    return proxyProvideTravelRouteXiaoPinView(module);
  }

  public static UserModule_ProvideTravelRouteXiaoPinViewFactory create(UserModule module) {
    return new UserModule_ProvideTravelRouteXiaoPinViewFactory(module);
  }

  /**
   * Rejects a null view from the module with NullPointerException at the point of injection.
   */
  public static TravelRouteXiaoPinContract.View proxyProvideTravelRouteXiaoPinView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTravelRouteXiaoPinView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
