/*
 * Supplies the rent-loading view to dependency injection by asking RentModule for it. get and
 * provideInstance both end in proxyProvidemRentLoadingView. create builds a factory bound to one
 * module, and each get call asks that module again rather than caching a view.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvidemRentLoadingViewFactory implements Factory<RentLoadingContract.View> {
  private final RentModule module;

  public RentModule_ProvidemRentLoadingViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public RentLoadingContract.View get() {
    return provideInstance(module);
  }

  public static RentLoadingContract.View provideInstance(RentModule module) {
    return proxyProvidemRentLoadingView(module);
  }

  public static RentModule_ProvidemRentLoadingViewFactory create(RentModule module) {
    return new RentModule_ProvidemRentLoadingViewFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message when the module returns null, so a caller
   * gets either a view or an exception, never null.
   */
  public static RentLoadingContract.View proxyProvidemRentLoadingView(RentModule instance) {
    return Preconditions.checkNotNull(
        instance.providemRentLoadingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
