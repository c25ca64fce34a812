/*
 * Resolves NavigationContract.View through a RentModule. get() uses the stored module and the
 * static provideInstance takes one as an argument; both ask provideNavigationView again on each
 * request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.navigation.NavigationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideNavigationViewFactory implements Factory<NavigationContract.View> {
  private final RentModule module;

  public RentModule_ProvideNavigationViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public NavigationContract.View get() {
    return provideInstance(module);
  }

  public static NavigationContract.View provideInstance(RentModule module) {
    return proxyProvideNavigationView(module);
  }

  public static RentModule_ProvideNavigationViewFactory create(RentModule module) {
    return new RentModule_ProvideNavigationViewFactory(module);
  }

  public static NavigationContract.View proxyProvideNavigationView(RentModule instance) {
    // The module may not return null here: checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideNavigationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
