/*
 * Resolves ReportBreakRulesContract.View through RentModule.provideReportBreakRulesView. The
 * instance method get() and the static provideInstance share one proxy, and each request reaches
 * the module again without caching.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.reportbreakrules.ReportBreakRulesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideReportBreakRulesViewFactory implements Factory<ReportBreakRulesContract.View> {
  private final RentModule module;

  public RentModule_ProvideReportBreakRulesViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ReportBreakRulesContract.View get() {
    return provideInstance(module);
  }

  public static ReportBreakRulesContract.View provideInstance(RentModule module) {
    return proxyProvideReportBreakRulesView(module);
  }

  public static RentModule_ProvideReportBreakRulesViewFactory create(RentModule module) {
    return new RentModule_ProvideReportBreakRulesViewFactory(module);
  }

  public static ReportBreakRulesContract.View proxyProvideReportBreakRulesView(RentModule instance) {
    // checkNotNull throws a NullPointerException with this text when the module hands back null,
    // so injection fails at once.
    return Preconditions.checkNotNull(
        instance.provideReportBreakRulesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
