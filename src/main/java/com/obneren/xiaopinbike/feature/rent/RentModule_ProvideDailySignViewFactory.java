/*
 * Generated Dagger Factory for DailySignContract.View. The get() call chains through
 * provideInstance to the proxy, which calls the module's provideDailySignView and insists the
 * result is not null.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.sign.DailySignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideDailySignViewFactory implements Factory<DailySignContract.View> {
  private final RentModule module;

  public RentModule_ProvideDailySignViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public DailySignContract.View get() {
    return provideInstance(module);
  }

  /**
   * Being public and static, this method lets other generated code get the View straight from a
   * module without building the factory.
   */
  public static DailySignContract.View provideInstance(RentModule module) {
    return proxyProvideDailySignView(module);
  }

  public static RentModule_ProvideDailySignViewFactory create(RentModule module) {
    return new RentModule_ProvideDailySignViewFactory(module);
  }

  /** Proxies {@link RentModule#provideDailySignView()}. */
  public static DailySignContract.View proxyProvideDailySignView(RentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDailySignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
