/*
 * Fills HomePresenter's userModel and rentModel fields from two providers. injectMembers draws one
 * value from each provider and assigns them in that order. Each static inject method does a single
 * field write, which HomePresenter_Factory calls right after construction.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  public HomePresenter_MembersInjector(
      Provider<IUserModel> userModelProvider, Provider<IRentModel> rentModelProvider) {
    this.userModelProvider = userModelProvider;
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IRentModel> rentModelProvider) {
    return new HomePresenter_MembersInjector(userModelProvider, rentModelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
    injectRentModel(instance, rentModelProvider.get());
  }

  /**
   * The direct field write compiles only because userModel is visible from this package. The same
   * holds for rentModel below.
   */
  public static void injectUserModel(HomePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectRentModel(HomePresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }
}
