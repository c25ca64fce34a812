/*
 * Dagger factory that reads CoinRecordContract.View from the wrapped RentModule. The static
 * provideInstance and proxy methods reach the same provider without needing a factory instance.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideCoinRecordViewFactory implements Factory<CoinRecordContract.View> {
  private final RentModule module;

  public RentModule_ProvideCoinRecordViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public CoinRecordContract.View get() {
    return provideInstance(module);
  }

  public static CoinRecordContract.View provideInstance(RentModule module) {
    return proxyProvideCoinRecordView(module);
  }

  public static RentModule_ProvideCoinRecordViewFactory create(RentModule module) {
    return new RentModule_ProvideCoinRecordViewFactory(module);
  }

  /** Proxies {@link RentModule#provideCoinRecordView()}. */
  public static CoinRecordContract.View proxyProvideCoinRecordView(RentModule instance) {
    // A module built for any other screen leaves mCoinRecordView null, so this check throws on the
    // very first get().
    return Preconditions.checkNotNull(
        instance.provideCoinRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
