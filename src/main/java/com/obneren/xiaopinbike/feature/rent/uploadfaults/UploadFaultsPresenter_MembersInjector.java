/*
 * Sets the rentModel field of an existing UploadFaultsPresenter. The instance method takes the
 * model from the stored provider, and the static injectRentModel lets the factory do the same step
 * right after construction.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFaultsPresenter_MembersInjector implements MembersInjector<UploadFaultsPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  public UploadFaultsPresenter_MembersInjector(Provider<IRentModel> rentModelProvider) {
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<UploadFaultsPresenter> create(
      Provider<IRentModel> rentModelProvider) {
    return new UploadFaultsPresenter_MembersInjector(rentModelProvider);
  }

  @Override
  public void injectMembers(UploadFaultsPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
  }

  /**
   * Writes the field directly, so rentModel must be visible inside this package and must not be
   * private.
   */
  public static void injectRentModel(UploadFaultsPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }
}
