/*
 * Fills a MainPresenter's rentModel, userModel and payModel fields after the presenter already
 * exists. injectMembers takes one value from each of its three providers and hands it to the
 * matching static setter. MainPresenter_Factory also calls those setters directly after
 * constructing a presenter. Each setter only assigns its field.
 */
package com.obneren.xiaopinbike.feature.rent.business.main;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public MainPresenter_MembersInjector(
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.rentModelProvider = rentModelProvider;
    this.userModelProvider = userModelProvider;
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new MainPresenter_MembersInjector(
        rentModelProvider, userModelProvider, payModelProvider);
  }

  /**
   * Providers are asked again on every call. Injecting the same presenter twice therefore replaces
   * all three fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
  }

  /**
   * Direct field assignment, so the presenter's fields must be visible within this package. A null
   * argument is stored as it is.
   */
  public static void injectRentModel(MainPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }

  public static void injectUserModel(MainPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectPayModel(MainPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }
}
