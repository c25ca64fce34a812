/*
 * Gives Dagger the HomeContract.View from a RentModule. Each get() goes through provideInstance
 * and the proxy to provideHomeView, with no view cached in this factory.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.home.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
  private final RentModule module;

  public RentModule_ProvideHomeViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return provideInstance(module);
  }

  public static HomeContract.View provideInstance(RentModule module) {
    return proxyProvideHomeView(module);
  }

  public static RentModule_ProvideHomeViewFactory create(RentModule module) {
    return new RentModule_ProvideHomeViewFactory(module);
  }

  public static HomeContract.View proxyProvideHomeView(RentModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // the binding never yields null.
    return Preconditions.checkNotNull(
        instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
