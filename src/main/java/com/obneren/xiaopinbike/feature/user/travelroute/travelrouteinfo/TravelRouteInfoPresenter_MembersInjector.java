/*
 * Sets four model fields on an existing TravelRouteInfoPresenter: the user model, pay model, rent
 * model and new user model. injectMembers asks each provider for one value per call and assigns
 * them in that fixed order. Each assignment is also available as a static method, so a factory can
 * perform it on an instance it built itself.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelRouteInfoPresenter_MembersInjector implements MembersInjector<TravelRouteInfoPresenter> {
  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IPayModel> payModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  /**
   * Holds the providers only; nothing is fetched until injectMembers runs, so building the
   * injector does not touch the models.
   */
  public TravelRouteInfoPresenter_MembersInjector(Provider<IUserModel> mUserModelProvider, Provider<IPayModel> payModelProvider, Provider<IRentModel> rentModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mUserModelProvider = mUserModelProvider;
    this.payModelProvider = payModelProvider;
    this.rentModelProvider = rentModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  public static MembersInjector<TravelRouteInfoPresenter> create(Provider<IUserModel> mUserModelProvider, Provider<IPayModel> payModelProvider, Provider<IRentModel> rentModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    return new TravelRouteInfoPresenter_MembersInjector(mUserModelProvider, payModelProvider, rentModelProvider, mIUserNewModelProvider);
  }

  @Override
  public void injectMembers(TravelRouteInfoPresenter instance) {
    // One get() per provider per call, so injecting the same presenter twice fetches every value
    // again.
    injectMUserModel(instance, mUserModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
    injectRentModel(instance, rentModelProvider.get());
    injectMIUserNewModel(instance, mIUserNewModelProvider.get());
  }

  /**
   * Each static setter writes one field directly, so all four fields must stay non-private and the
   * presenter must stay in this package.
   */
  public static void injectMUserModel(TravelRouteInfoPresenter instance, IUserModel mUserModel) {
    instance.mUserModel = mUserModel;
  }

  public static void injectPayModel(TravelRouteInfoPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }

  public static void injectRentModel(TravelRouteInfoPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }

  public static void injectMIUserNewModel(TravelRouteInfoPresenter instance, IUserNewModel mIUserNewModel) {
    instance.mIUserNewModel = mIUserNewModel;
  }
}
