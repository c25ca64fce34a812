/*
 * Binds TravelRouteBicycleInfoContract.View for Dagger by delegating to
 * UserModule.provideTravelRouteBicycleInfoContractView(). The factory stores the module given to
 * create() or to the constructor. get() passes it to provideInstance(), which passes it to the
 * proxy, so all three routes end in the same module call and null check.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteBicycleInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideTravelRouteBicycleInfoContractViewFactory implements Factory<TravelRouteBicycleInfoContract.View> {
  private final UserModule module;

  public UserModule_ProvideTravelRouteBicycleInfoContractViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public TravelRouteBicycleInfoContract.View get() {
    return provideInstance(module);
  }

  public static TravelRouteBicycleInfoContract.View provideInstance(UserModule module) {
    return proxyProvideTravelRouteBicycleInfoContractView(module);
  }

  public static UserModule_ProvideTravelRouteBicycleInfoContractViewFactory create(UserModule module) {
    return new UserModule_ProvideTravelRouteBicycleInfoContractViewFactory(module);
  }

  /**
   * Throws NullPointerException rather than passing a null from the module on to the caller.
   */
  public static TravelRouteBicycleInfoContract.View proxyProvideTravelRouteBicycleInfoContractView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTravelRouteBicycleInfoContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
