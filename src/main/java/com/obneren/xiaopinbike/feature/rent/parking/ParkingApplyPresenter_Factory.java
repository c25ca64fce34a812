/*
 * Builds ParkingApplyPresenter for Dagger from a view provider and a rent model provider. get
 * hands both providers to provideInstance, which constructs the presenter with the view and then
 * sets rentModel through ParkingApplyPresenter_MembersInjector.
 */
package com.obneren.xiaopinbike.feature.rent.parking;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingApplyPresenter_Factory implements Factory<ParkingApplyPresenter> {
  private final Provider<ParkingApplyContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  public ParkingApplyPresenter_Factory(
      Provider<ParkingApplyContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public ParkingApplyPresenter get() {
    // No instance is kept, so each call yields a new presenter.
    return provideInstance(mViewProvider, rentModelProvider);
  }

  public static ParkingApplyPresenter provideInstance(
      Provider<ParkingApplyContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    ParkingApplyPresenter instance = new ParkingApplyPresenter(mViewProvider.get());
    // rentModel is set after construction, so the constructor must not use it.
    ParkingApplyPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static ParkingApplyPresenter_Factory create(
      Provider<ParkingApplyContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    return new ParkingApplyPresenter_Factory(mViewProvider, rentModelProvider);
  }

  /**
   * Returns a presenter whose rentModel this method leaves unset.
   */
  public static ParkingApplyPresenter newParkingApplyPresenter(ParkingApplyContract.View mView) {
    return new ParkingApplyPresenter(mView);
  }
}
