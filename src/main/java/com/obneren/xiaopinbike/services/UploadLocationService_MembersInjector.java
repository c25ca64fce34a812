/*
 * Fills the rentModel field of UploadLocationService from a Provider. create wraps the provider,
 * and injectMembers asks it for a value on each call and assigns that value through
 * injectRentModel. Because injectRentModel writes the package-private field directly, this class
 * must stay in the service's package.
 */
package com.obneren.xiaopinbike.services;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLocationService_MembersInjector implements MembersInjector<UploadLocationService> {
  private final Provider<IRentModel> rentModelProvider;

  public UploadLocationService_MembersInjector(Provider<IRentModel> rentModelProvider) {
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<UploadLocationService> create(
      Provider<IRentModel> rentModelProvider) {
    return new UploadLocationService_MembersInjector(rentModelProvider);
  }

  @Override
  public void injectMembers(UploadLocationService instance) {
    injectRentModel(instance, rentModelProvider.get());
  }

  public static void injectRentModel(UploadLocationService instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }
}
