/*
 * Hands Dagger the RiderReportContract.View from a RentModule. get() uses the stored module and
 * provideInstance takes one as an argument, and both call provideRiderReportView through the proxy
 * on every request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideRiderReportViewFactory implements Factory<RiderReportContract.View> {
  private final RentModule module;

  public RentModule_ProvideRiderReportViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public RiderReportContract.View get() {
    return provideInstance(module);
  }

  public static RiderReportContract.View provideInstance(RentModule module) {
    return proxyProvideRiderReportView(module);
  }

  public static RentModule_ProvideRiderReportViewFactory create(RentModule module) {
    return new RentModule_ProvideRiderReportViewFactory(module);
  }

  public static RiderReportContract.View proxyProvideRiderReportView(RentModule instance) {
    // A null view stops here as a NullPointerException with this message; it is never injected.
    return Preconditions.checkNotNull(
        instance.provideRiderReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
