/*
 * Supplies ManualUnLockContract.View for injection by calling RentModule.provideManualUnLockView
 * through provideInstance and the proxy. Every get() reaches the module again, with no caching
 * here.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.manualunlock.ManualUnLockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideManualUnLockViewFactory implements Factory<ManualUnLockContract.View> {
  private final RentModule module;

  public RentModule_ProvideManualUnLockViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ManualUnLockContract.View get() {
    return provideInstance(module);
  }

  public static ManualUnLockContract.View provideInstance(RentModule module) {
    return proxyProvideManualUnLockView(module);
  }

  public static RentModule_ProvideManualUnLockViewFactory create(RentModule module) {
    return new RentModule_ProvideManualUnLockViewFactory(module);
  }

  public static ManualUnLockContract.View proxyProvideManualUnLockView(RentModule instance) {
    // checkNotNull throws a NullPointerException with this text if the module yields null, so the
    // failure shows at injection time.
    return Preconditions.checkNotNull(
        instance.provideManualUnLockView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
