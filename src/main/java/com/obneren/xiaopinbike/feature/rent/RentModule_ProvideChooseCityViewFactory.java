/*
 * Generated factory for the ChooseCityContract.View binding. It keeps the RentModule it was given
 * and, on each get(), reads the View through the module's provider behind a non-null check.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.city.ChooseCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideChooseCityViewFactory implements Factory<ChooseCityContract.View> {
  private final RentModule module;

  public RentModule_ProvideChooseCityViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ChooseCityContract.View get() {
    // Nothing is cached here: each get() calls provideChooseCityView again, which returns the same
    // stored field, so callers see one View either way.
    return provideInstance(module);
  }

  public static ChooseCityContract.View provideInstance(RentModule module) {
    return proxyProvideChooseCityView(module);
  }

  public static RentModule_ProvideChooseCityViewFactory create(RentModule module) {
    return new RentModule_ProvideChooseCityViewFactory(module);
  }

  /** Proxies {@link RentModule#provideChooseCityView()}. */
  public static ChooseCityContract.View proxyProvideChooseCityView(RentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChooseCityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
