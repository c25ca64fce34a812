/*
 * Provides MopedFaultReportContract.View from the RentModule held in the final field. get(),
 * provideInstance and proxyProvideMopedFaultReportView form one chain that calls the module's
 * provider method on every request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideMopedFaultReportViewFactory implements Factory<MopedFaultReportContract.View> {
  private final RentModule module;

  public RentModule_ProvideMopedFaultReportViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public MopedFaultReportContract.View get() {
    return provideInstance(module);
  }

  public static MopedFaultReportContract.View provideInstance(RentModule module) {
    return proxyProvideMopedFaultReportView(module);
  }

  public static RentModule_ProvideMopedFaultReportViewFactory create(RentModule module) {
    return new RentModule_ProvideMopedFaultReportViewFactory(module);
  }

  public static MopedFaultReportContract.View proxyProvideMopedFaultReportView(RentModule instance) {
    // A null from provideMopedFaultReportView is turned into a NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideMopedFaultReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
