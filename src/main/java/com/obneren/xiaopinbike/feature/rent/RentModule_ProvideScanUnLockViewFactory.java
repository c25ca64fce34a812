/*
 * Supplies ScanUnLockContract.View by calling RentModule.provideScanUnLockView through
 * provideInstance and the proxy. Each get() asks the module again, with nothing cached.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideScanUnLockViewFactory implements Factory<ScanUnLockContract.View> {
  private final RentModule module;

  public RentModule_ProvideScanUnLockViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ScanUnLockContract.View get() {
    return provideInstance(module);
  }

  public static ScanUnLockContract.View provideInstance(RentModule module) {
    return proxyProvideScanUnLockView(module);
  }

  public static RentModule_ProvideScanUnLockViewFactory create(RentModule module) {
    return new RentModule_ProvideScanUnLockViewFactory(module);
  }

  public static ScanUnLockContract.View proxyProvideScanUnLockView(RentModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the fault shows at injection time.
    return Preconditions.checkNotNull(
        instance.provideScanUnLockView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
