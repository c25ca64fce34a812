/*
 * Gives Dagger the SearchContract.View from a RentModule. get() routes the stored module through
 * provideInstance and the proxy to provideSearchView on each request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final RentModule module;

  public RentModule_ProvideSearchViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return provideInstance(module);
  }

  public static SearchContract.View provideInstance(RentModule module) {
    return proxyProvideSearchView(module);
  }

  public static RentModule_ProvideSearchViewFactory create(RentModule module) {
    return new RentModule_ProvideSearchViewFactory(module);
  }

  public static SearchContract.View proxyProvideSearchView(RentModule instance) {
    // checkNotNull rejects a null view with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
