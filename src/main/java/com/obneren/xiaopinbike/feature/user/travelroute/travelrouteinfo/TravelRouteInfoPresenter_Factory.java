/*
 * Builds TravelRouteInfoPresenter for Dagger. It keeps one Provider per dependency, and get()
 * builds a presenter by calling the constructor with the view, then setting the four models
 * through TravelRouteInfoPresenter_MembersInjector. create() wraps a set of providers in a new
 * factory. newTravelRouteInfoPresenter builds a presenter from the view alone and leaves its
 * models unset.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelRouteInfoPresenter_Factory implements Factory<TravelRouteInfoPresenter> {
  private final Provider<TravelRouteInfoContract.View> mViewProvider;

  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IPayModel> payModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public TravelRouteInfoPresenter_Factory(
      Provider<TravelRouteInfoContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.payModelProvider = payModelProvider;
    this.rentModelProvider = rentModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  @Override
  public TravelRouteInfoPresenter get() {
    // Every call asks each provider again and returns a new presenter; this class caches nothing.
    return provideInstance(
        mViewProvider,
        mUserModelProvider,
        payModelProvider,
        rentModelProvider,
        mIUserNewModelProvider);
  }

  public static TravelRouteInfoPresenter provideInstance(
      Provider<TravelRouteInfoContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    // The constructor runs first and the models are injected afterward, so they stay null until
    // the lines below run.
    TravelRouteInfoPresenter instance = new TravelRouteInfoPresenter(mViewProvider.get());
    TravelRouteInfoPresenter_MembersInjector.injectMUserModel(instance, mUserModelProvider.get());
    TravelRouteInfoPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    TravelRouteInfoPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    TravelRouteInfoPresenter_MembersInjector.injectMIUserNewModel(
        instance, mIUserNewModelProvider.get());
    return instance;
  }

  public static TravelRouteInfoPresenter_Factory create(
      Provider<TravelRouteInfoContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    return new TravelRouteInfoPresenter_Factory(
        mViewProvider,
        mUserModelProvider,
        payModelProvider,
        rentModelProvider,
        mIUserNewModelProvider);
  }

  /**
   * Only the view is set here; all four model fields stay null unless they are injected later.
   */
  public static TravelRouteInfoPresenter newTravelRouteInfoPresenter(
      TravelRouteInfoContract.View view) {
    return new TravelRouteInfoPresenter(view);
  }
}
