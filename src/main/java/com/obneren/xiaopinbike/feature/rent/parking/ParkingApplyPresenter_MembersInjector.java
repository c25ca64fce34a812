/*
 * Sets the rent model on an existing ParkingApplyPresenter, either through injectMembers with the
 * stored provider or through the static helper the factory calls after construction.
 */
package com.obneren.xiaopinbike.feature.rent.parking;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingApplyPresenter_MembersInjector implements MembersInjector<ParkingApplyPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  public ParkingApplyPresenter_MembersInjector(Provider<IRentModel> rentModelProvider) {
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<ParkingApplyPresenter> create(Provider<IRentModel> rentModelProvider) {
    return new ParkingApplyPresenter_MembersInjector(rentModelProvider);
  }

  @Override
  public void injectMembers(ParkingApplyPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
  }

  public static void injectRentModel(ParkingApplyPresenter instance, IRentModel rentModel) {
    // This is a plain field write from the same package, so rentModel cannot be private.
    instance.rentModel = rentModel;
  }
}
