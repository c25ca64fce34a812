/*
 * Resolves UploadFaultsContract.View through a RentModule. get() uses the stored module and
 * provideInstance takes one as an argument; both call provideUploadFaultsView through the proxy on
 * every request, with no caching.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideUploadFaultsViewFactory implements Factory<UploadFaultsContract.View> {
  private final RentModule module;

  public RentModule_ProvideUploadFaultsViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public UploadFaultsContract.View get() {
    return provideInstance(module);
  }

  public static UploadFaultsContract.View provideInstance(RentModule module) {
    return proxyProvideUploadFaultsView(module);
  }

  public static RentModule_ProvideUploadFaultsViewFactory create(RentModule module) {
    return new RentModule_ProvideUploadFaultsViewFactory(module);
  }

  public static UploadFaultsContract.View proxyProvideUploadFaultsView(RentModule instance) {
    // If the module yields null, this throws a NullPointerException with this message, so the
    // missing view surfaces at injection time.
    return Preconditions.checkNotNull(
        instance.provideUploadFaultsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
