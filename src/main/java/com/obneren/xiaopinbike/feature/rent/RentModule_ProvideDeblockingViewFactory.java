/*
 * Dagger-generated provider for DeblockingContract.View. It holds one RentModule and returns that
 * module's deblocking View, checked for null, every time get() is called.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideDeblockingViewFactory implements Factory<DeblockingContract.View> {
  private final RentModule module;

  public RentModule_ProvideDeblockingViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public DeblockingContract.View get() {
    return provideInstance(module);
  }

  public static DeblockingContract.View provideInstance(RentModule module) {
    return proxyProvideDeblockingView(module);
  }

  public static RentModule_ProvideDeblockingViewFactory create(RentModule module) {
    return new RentModule_ProvideDeblockingViewFactory(module);
  }

  /** Proxies {@link RentModule#provideDeblockingView()}. */
  public static DeblockingContract.View proxyProvideDeblockingView(RentModule instance) {
    // The message names the @Provides rule: a provider not marked @Nullable must return a value,
    // so an unset mDeblockingView is rejected here.
    return Preconditions.checkNotNull(
        instance.provideDeblockingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
