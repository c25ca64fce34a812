/*
 * Builds SearchPresenter for Dagger: the view from one provider goes into the constructor, then
 * the rent model from a second provider is set through the members injector. Each get call builds
 * a new presenter.
 */
package com.obneren.xiaopinbike.feature.rent.search;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.View> mViewProvider;

  private final Provider<IRentModel> rentModuleProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.View> mViewProvider,
      Provider<IRentModel> rentModuleProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModuleProvider = rentModuleProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(mViewProvider, rentModuleProvider);
  }

  /**
   * Construction comes before field injection, so rentModule is null until the constructor has
   * returned.
   */
  public static SearchPresenter provideInstance(
      Provider<SearchContract.View> mViewProvider,
      Provider<IRentModel> rentModuleProvider) {
    SearchPresenter instance = new SearchPresenter(mViewProvider.get());
    SearchPresenter_MembersInjector.injectRentModule(instance, rentModuleProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<SearchContract.View> mViewProvider,
      Provider<IRentModel> rentModuleProvider) {
    return new SearchPresenter_Factory(mViewProvider, rentModuleProvider);
  }

  /**
   * Builds a presenter without setting rentModule; it must be injected before getAdvertising runs.
   */
  public static SearchPresenter newSearchPresenter(SearchContract.View view) {
    return new SearchPresenter(view);
  }
}
