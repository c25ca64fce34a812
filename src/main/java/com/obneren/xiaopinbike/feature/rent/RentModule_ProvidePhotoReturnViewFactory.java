/*
 * Gives Dagger the PhotoReturnContract.View held by a RentModule. Every get() runs provideInstance
 * and then the proxy, so the module's providePhotoReturnView is called on each request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvidePhotoReturnViewFactory implements Factory<PhotoReturnContract.View> {
  private final RentModule module;

  public RentModule_ProvidePhotoReturnViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public PhotoReturnContract.View get() {
    return provideInstance(module);
  }

  public static PhotoReturnContract.View provideInstance(RentModule module) {
    return proxyProvidePhotoReturnView(module);
  }

  public static RentModule_ProvidePhotoReturnViewFactory create(RentModule module) {
    return new RentModule_ProvidePhotoReturnViewFactory(module);
  }

  public static PhotoReturnContract.View proxyProvidePhotoReturnView(RentModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // the failure is caught at injection time.
    return Preconditions.checkNotNull(
        instance.providePhotoReturnView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
