/*
 * Sets the rentModel, payModel and userModel fields of a FindBikePresenter that has already been
 * constructed. injectMembers reads each provider once per call, in the order rent, pay, user. The
 * static inject methods are also called directly by FindBikePresenter_Factory after it constructs
 * the presenter.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindBikePresenter_MembersInjector implements MembersInjector<FindBikePresenter> {
  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IPayModel> payModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public FindBikePresenter_MembersInjector(Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider, Provider<IUserModel> userModelProvider) {
    this.rentModelProvider = rentModelProvider;
    this.payModelProvider = payModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<FindBikePresenter> create(
      Provider<IRentModel> rentModelProvider, Provider<IPayModel> payModelProvider,
      Provider<IUserModel> userModelProvider) {
    return new FindBikePresenter_MembersInjector(rentModelProvider, payModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(FindBikePresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Assigns the field directly, so rentModel and its siblings must stay non-private and visible
   * within this package for these writes to compile.
   */
  public static void injectRentModel(FindBikePresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }

  public static void injectPayModel(FindBikePresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }

  public static void injectUserModel(FindBikePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
