/*
 * Supplies FindBikeContract.View by asking a RentModule each time. The instance method get() and
 * the static provideInstance share the same proxy, so the result is the same for a stored or a
 * passed-in module.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideFindBikeViewFactory implements Factory<FindBikeContract.View> {
  private final RentModule module;

  public RentModule_ProvideFindBikeViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public FindBikeContract.View get() {
    return provideInstance(module);
  }

  public static FindBikeContract.View provideInstance(RentModule module) {
    return proxyProvideFindBikeView(module);
  }

  public static RentModule_ProvideFindBikeViewFactory create(RentModule module) {
    return new RentModule_ProvideFindBikeViewFactory(module);
  }

  public static FindBikeContract.View proxyProvideFindBikeView(RentModule instance) {
    // Null from provideFindBikeView is rejected here with a NullPointerException and this message,
    // rather than injected.
    return Preconditions.checkNotNull(
        instance.provideFindBikeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
