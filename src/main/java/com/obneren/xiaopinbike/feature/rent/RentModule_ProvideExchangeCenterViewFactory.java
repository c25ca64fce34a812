/*
 * Generated Dagger factory for ExchangeCenterContract.View. It stores the RentModule passed to its
 * constructor or to create(). Each get() forwards through provideInstance and the proxy to
 * provideExchangeCenterView and throws if that returns null.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideExchangeCenterViewFactory implements Factory<ExchangeCenterContract.View> {
  /**
   * The module reference is final and set once, so this factory always reads the same RentModule's
   * exchange-center field.
   */
  private final RentModule module;

  public RentModule_ProvideExchangeCenterViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ExchangeCenterContract.View get() {
    return provideInstance(module);
  }

  public static ExchangeCenterContract.View provideInstance(RentModule module) {
    return proxyProvideExchangeCenterView(module);
  }

  public static RentModule_ProvideExchangeCenterViewFactory create(RentModule module) {
    return new RentModule_ProvideExchangeCenterViewFactory(module);
  }

  /** Proxies {@link RentModule#provideExchangeCenterView()}. */
  public static ExchangeCenterContract.View proxyProvideExchangeCenterView(RentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExchangeCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
