/*
 * Sets the rent, pay and user model fields of EasyRidingPresenter for Dagger. injectMembers takes
 * one instance from each Provider, in the order rent, pay, user, and passes it to the matching
 * static setter. Each setter writes the presenter field directly, so those fields must stay
 * reachable from this package.
 */
package com.obneren.xiaopinbike.feature.rent.business.easyriding;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasyRidingPresenter_MembersInjector implements MembersInjector<EasyRidingPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IPayModel> payModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public EasyRidingPresenter_MembersInjector(Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider, Provider<IUserModel> userModelProvider) {
    this.rentModelProvider = rentModelProvider;
    this.payModelProvider = payModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<EasyRidingPresenter> create(Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider, Provider<IUserModel> userModelProvider) {
    return new EasyRidingPresenter_MembersInjector(
        rentModelProvider, payModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(EasyRidingPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Static and callable on its own, so a factory can construct the presenter first and then set
   * fields one at a time.
   */
  public static void injectRentModel(EasyRidingPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }

  public static void injectPayModel(EasyRidingPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }

  public static void injectUserModel(EasyRidingPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
