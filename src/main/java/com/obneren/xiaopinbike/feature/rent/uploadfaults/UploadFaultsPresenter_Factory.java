/*
 * Builds an UploadFaultsPresenter in two steps: get() and provideInstance() pass the view from its
 * provider to the constructor, then set the rent model field through
 * UploadFaultsPresenter_MembersInjector. Only newUploadFaultsPresenter skips the field step.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFaultsPresenter_Factory implements Factory<UploadFaultsPresenter> {
  private final Provider<UploadFaultsContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  public UploadFaultsPresenter_Factory(Provider<UploadFaultsContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public UploadFaultsPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider);
  }

  public static UploadFaultsPresenter provideInstance(
      Provider<UploadFaultsContract.View> mViewProvider, Provider<IRentModel> rentModelProvider) {
    // The constructor runs first, so rentModel is still unset inside it. The model is only
    // assigned on the next line.
    UploadFaultsPresenter instance = new UploadFaultsPresenter(mViewProvider.get());
    UploadFaultsPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static UploadFaultsPresenter_Factory create(
      Provider<UploadFaultsContract.View> mViewProvider, Provider<IRentModel> rentModelProvider) {
    return new UploadFaultsPresenter_Factory(mViewProvider, rentModelProvider);
  }

  /**
   * Returns a presenter whose rentModel is not set. The caller has to inject it before using the
   * presenter.
   */
  public static UploadFaultsPresenter newUploadFaultsPresenter(
      UploadFaultsContract.View mView) {
    return new UploadFaultsPresenter(mView);
  }
}
