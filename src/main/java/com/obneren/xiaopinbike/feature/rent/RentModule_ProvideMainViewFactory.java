/*
 * Gives Dagger the MainContract.View from a RentModule. get() routes through provideInstance and
 * the proxy to provideMainView on every request; this factory holds only the module.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.main.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final RentModule module;

  public RentModule_ProvideMainViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideInstance(module);
  }

  public static MainContract.View provideInstance(RentModule module) {
    return proxyProvideMainView(module);
  }

  public static RentModule_ProvideMainViewFactory create(RentModule module) {
    return new RentModule_ProvideMainViewFactory(module);
  }

  public static MainContract.View proxyProvideMainView(RentModule instance) {
    // A null result becomes a NullPointerException with this message, so the view binding cannot
    // be null.
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
