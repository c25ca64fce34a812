/*
 * Sets DeblockingPresenter.rentModel after construction by writing the package-visible field
 * directly. injectMembers takes a value from the provider on each call, while the static
 * injectRentModel lets the factory assign a value it already holds.
 */
package com.obneren.xiaopinbike.feature.rent.business.deblocking;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeblockingPresenter_MembersInjector implements MembersInjector<DeblockingPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  public DeblockingPresenter_MembersInjector(Provider<IRentModel> rentModelProvider) {
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<DeblockingPresenter> create(
      Provider<IRentModel> rentModelProvider) {
    return new DeblockingPresenter_MembersInjector(rentModelProvider);
  }

  @Override
  public void injectMembers(DeblockingPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
  }

  public static void injectRentModel(
      DeblockingPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }
}
