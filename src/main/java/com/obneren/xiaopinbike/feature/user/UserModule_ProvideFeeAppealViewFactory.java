/*
 * Supplies FeeAppealContract.View to Dagger from provideFeeAppealView on the stored UserModule.
 * get delegates to provideInstance, which delegates to the proxy, so the module is asked on every
 * request and nothing is cached.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideFeeAppealViewFactory implements Factory<FeeAppealContract.View> {
  private final UserModule module;

  public UserModule_ProvideFeeAppealViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public FeeAppealContract.View get() {
    return provideInstance(module);
  }

  public static FeeAppealContract.View provideInstance(UserModule module) {
    return proxyProvideFeeAppealView(module);
  }

  public static UserModule_ProvideFeeAppealViewFactory create(UserModule module) {
    return new UserModule_ProvideFeeAppealViewFactory(module);
  }

  public static FeeAppealContract.View proxyProvideFeeAppealView(UserModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so no null view
    // is injected.
    return Preconditions.checkNotNull(
        instance.provideFeeAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
