/*
 * Resolves ExchangeDetailContract.View through a RentModule. get() works on the module saved by
 * the constructor or create, and provideInstance works on a module passed in. Both call
 * provideExchangeDetailView anew on each request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideExchangeDetailViewFactory implements Factory<ExchangeDetailContract.View> {
  private final RentModule module;

  public RentModule_ProvideExchangeDetailViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ExchangeDetailContract.View get() {
    return provideInstance(module);
  }

  public static ExchangeDetailContract.View provideInstance(RentModule module) {
    return proxyProvideExchangeDetailView(module);
  }

  public static RentModule_ProvideExchangeDetailViewFactory create(RentModule module) {
    return new RentModule_ProvideExchangeDetailViewFactory(module);
  }

  public static ExchangeDetailContract.View proxyProvideExchangeDetailView(RentModule instance) {
    // If the module returns null, this throws a NullPointerException with the message shown
    // instead of injecting null into the consumer.
    return Preconditions.checkNotNull(
        instance.provideExchangeDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
