/*
 * Serves TravelRouteInfoContract.View to Dagger from a UserModule. The module must be non-null by
 * the time get() runs, since the proxy calls a method on it. Each get() goes through
 * provideInstance() to the proxy; nothing is cached.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideTravelRouteInfoViewFactory implements Factory<TravelRouteInfoContract.View> {
  private final UserModule module;

  public UserModule_ProvideTravelRouteInfoViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public TravelRouteInfoContract.View get() {
    return provideInstance(module);
  }

  public static TravelRouteInfoContract.View provideInstance(UserModule module) {
    return proxyProvideTravelRouteInfoView(module);
  }

  public static UserModule_ProvideTravelRouteInfoViewFactory create(UserModule module) {
    return new UserModule_ProvideTravelRouteInfoViewFactory(module);
  }

  /**
   * Enforces a non-null result from provideTravelRouteInfoView(), throwing NullPointerException
   * otherwise.
   */
  public static TravelRouteInfoContract.View proxyProvideTravelRouteInfoView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTravelRouteInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
