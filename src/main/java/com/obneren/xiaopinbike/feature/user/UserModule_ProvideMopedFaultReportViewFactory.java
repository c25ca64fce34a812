/*
 * Wraps UserModule.provideMopedFaultReportView as a Factory for MopedFaultReportContract.View.
 * Each get() goes through provideInstance to proxyProvideMopedFaultReportView, which calls the
 * module afresh; the factory keeps the module and never a view of its own.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport.MopedFaultReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMopedFaultReportViewFactory implements Factory<MopedFaultReportContract.View> {
  private final UserModule module;

  public UserModule_ProvideMopedFaultReportViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public MopedFaultReportContract.View get() {
    return provideInstance(module);
  }

  public static MopedFaultReportContract.View provideInstance(UserModule module) {
    return proxyProvideMopedFaultReportView(module);
  }

  public static UserModule_ProvideMopedFaultReportViewFactory create(UserModule module) {
    return new UserModule_ProvideMopedFaultReportViewFactory(module);
  }

  /**
   * Static, so a caller holding a UserModule can reach the view directly; a null view throws
   * NullPointerException with the quoted message.
   */
  public static MopedFaultReportContract.View proxyProvideMopedFaultReportView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMopedFaultReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
