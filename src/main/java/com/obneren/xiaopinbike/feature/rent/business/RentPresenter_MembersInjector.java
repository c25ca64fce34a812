/*
 * Sets the two injected model fields on an existing RentPresenter. injectMembers reads both
 * providers, and the static setters are also called by RentPresenter_Factory right after
 * construction.
 */
package com.obneren.xiaopinbike.feature.rent.business;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentPresenter_MembersInjector implements MembersInjector<RentPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public RentPresenter_MembersInjector(
      Provider<IRentModel> rentModelProvider, Provider<IUserModel> userModelProvider) {
    this.rentModelProvider = rentModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RentPresenter> create(
      Provider<IRentModel> rentModelProvider, Provider<IUserModel> userModelProvider) {
    return new RentPresenter_MembersInjector(rentModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(RentPresenter instance) {
    // Each call fetches new values from both providers, so whether the models are shared depends
    // on the providers' own scoping.
    injectRentModel(instance, rentModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class must stay in the
   * presenter's package.
   */
  public static void injectRentModel(RentPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }

  public static void injectUserModel(RentPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
