/*
 * Provides PointExchangeWarnContract.View from a RentModule. get() works on the module stored by
 * the constructor or create, and the static provideInstance works on one passed in. Both call
 * providePointExchangeWarnView through the proxy on every request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvidePointExchangeWarnViewFactory implements Factory<PointExchangeWarnContract.View> {
  private final RentModule module;

  public RentModule_ProvidePointExchangeWarnViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public PointExchangeWarnContract.View get() {
    return provideInstance(module);
  }

  public static PointExchangeWarnContract.View provideInstance(RentModule module) {
    return proxyProvidePointExchangeWarnView(module);
  }

  public static RentModule_ProvidePointExchangeWarnViewFactory create(RentModule module) {
    return new RentModule_ProvidePointExchangeWarnViewFactory(module);
  }

  public static PointExchangeWarnContract.View proxyProvidePointExchangeWarnView(RentModule instance) {
    // If the module returns null, this throws a NullPointerException carrying this message rather
    // than injecting null.
    return Preconditions.checkNotNull(
        instance.providePointExchangeWarnView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
