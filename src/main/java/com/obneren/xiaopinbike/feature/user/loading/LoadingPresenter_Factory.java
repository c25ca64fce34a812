/*
 * Builds LoadingPresenter for dependency injection in two steps: construct it with the view, then
 * inject the rent model into its field. get() repeats both steps on every call, using values from
 * the two providers.
 */
package com.obneren.xiaopinbike.feature.user.loading;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenter> {
  private final Provider<LoadingContract.View> mViewProvider;

  private final Provider<IRentModel> rentModuleProvider;

  public LoadingPresenter_Factory(
      Provider<LoadingContract.View> mViewProvider,
      Provider<IRentModel> rentModuleProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModuleProvider = rentModuleProvider;
  }

  @Override
  public LoadingPresenter get() {
    return provideInstance(mViewProvider, rentModuleProvider);
  }

  public static LoadingPresenter provideInstance(
      Provider<LoadingContract.View> mViewProvider,
      Provider<IRentModel> rentModuleProvider) {
    // The field is filled right after construction, before any caller can reach getAdvertising.
    LoadingPresenter instance = new LoadingPresenter(mViewProvider.get());
    LoadingPresenter_MembersInjector.injectRentModule(instance, rentModuleProvider.get());
    return instance;
  }

  public static LoadingPresenter_Factory create(
      Provider<LoadingContract.View> mViewProvider,
      Provider<IRentModel> rentModuleProvider) {
    return new LoadingPresenter_Factory(mViewProvider, rentModuleProvider);
  }

  /**
   * This variant sets only the view. rentModule stays unset until LoadingPresenter_MembersInjector
   * fills it.
   */
  public static LoadingPresenter newLoadingPresenter(LoadingContract.View view) {
    return new LoadingPresenter(view);
  }
}
