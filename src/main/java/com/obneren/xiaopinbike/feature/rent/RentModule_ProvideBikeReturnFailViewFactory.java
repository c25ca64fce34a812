/*
 * Generated Dagger factory that hands out the BikeReturnFailContract.View held by a RentModule.
 * get() goes through provideInstance and then the proxy, which calls the module's provider and
 * rejects a null result.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideBikeReturnFailViewFactory implements Factory<BikeReturnFailContract.View> {
  private final RentModule module;

  public RentModule_ProvideBikeReturnFailViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public BikeReturnFailContract.View get() {
    return provideInstance(module);
  }

  public static BikeReturnFailContract.View provideInstance(RentModule module) {
    return proxyProvideBikeReturnFailView(module);
  }

  public static RentModule_ProvideBikeReturnFailViewFactory create(RentModule module) {
    return new RentModule_ProvideBikeReturnFailViewFactory(module);
  }

  /** Proxies {@link RentModule#provideBikeReturnFailView()}. */
  public static BikeReturnFailContract.View proxyProvideBikeReturnFailView(RentModule instance) {
    // checkNotNull throws a NullPointerException with this message, which is what happens when the
    // module was built from a different View's constructor.
    return Preconditions.checkNotNull(
        instance.provideBikeReturnFailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
