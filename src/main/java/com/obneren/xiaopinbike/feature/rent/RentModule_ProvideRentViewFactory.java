/*
 * Supplies RentContract.View from a RentModule. get() goes through provideInstance and the proxy
 * to provideRentView on each call; the factory stores only the module.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.RentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideRentViewFactory implements Factory<RentContract.View> {
  private final RentModule module;

  public RentModule_ProvideRentViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public RentContract.View get() {
    return provideInstance(module);
  }

  public static RentContract.View provideInstance(RentModule module) {
    return proxyProvideRentView(module);
  }

  public static RentModule_ProvideRentViewFactory create(RentModule module) {
    return new RentModule_ProvideRentViewFactory(module);
  }

  public static RentContract.View proxyProvideRentView(RentModule instance) {
    // A null from provideRentView is rejected with a NullPointerException and this message, so the
    // binding never yields null.
    return Preconditions.checkNotNull(
        instance.provideRentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
