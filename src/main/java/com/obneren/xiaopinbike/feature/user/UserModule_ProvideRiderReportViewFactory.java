/*
 * Adapts UserModule.provideRiderReportView() to Dagger's Factory interface. get() delegates to the
 * static provideInstance(), which calls the proxy, so each request makes exactly one call to the
 * module.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRiderReportViewFactory implements Factory<RiderReportContract.View> {
  private final UserModule module;

  public UserModule_ProvideRiderReportViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RiderReportContract.View get() {
    return provideInstance(module);
  }

  public static RiderReportContract.View provideInstance(UserModule module) {
    return proxyProvideRiderReportView(module);
  }

  public static UserModule_ProvideRiderReportViewFactory create(UserModule module) {
    return new UserModule_ProvideRiderReportViewFactory(module);
  }

  public static RiderReportContract.View proxyProvideRiderReportView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRiderReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
