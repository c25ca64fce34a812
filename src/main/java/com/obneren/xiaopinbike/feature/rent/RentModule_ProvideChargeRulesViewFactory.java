/*
 * Dagger-generated Factory for ChargeRulesContract.View. Each instance wraps one RentModule, and
 * get() calls the static provideInstance, which goes through the proxy to
 * RentModule.provideChargeRulesView.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideChargeRulesViewFactory implements Factory<ChargeRulesContract.View> {
  private final RentModule module;

  public RentModule_ProvideChargeRulesViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ChargeRulesContract.View get() {
    return provideInstance(module);
  }

  public static ChargeRulesContract.View provideInstance(RentModule module) {
    return proxyProvideChargeRulesView(module);
  }

  /**
   * create only calls the public constructor. Neither checks the module for null, so a null module
   * fails only when get() runs.
   */
  public static RentModule_ProvideChargeRulesViewFactory create(RentModule module) {
    return new RentModule_ProvideChargeRulesViewFactory(module);
  }

  /** Proxies {@link RentModule#provideChargeRulesView()}. */
  public static ChargeRulesContract.View proxyProvideChargeRulesView(RentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChargeRulesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
