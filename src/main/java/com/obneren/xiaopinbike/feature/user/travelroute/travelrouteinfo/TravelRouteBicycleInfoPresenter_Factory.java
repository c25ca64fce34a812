/*
 * Dagger factory for the presenter. get builds a new presenter from the view provider and then
 * sets both model fields, so each call yields a separate instance. The static helpers expose the
 * same steps for callers that hold the providers or the view directly.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelRouteBicycleInfoPresenter_Factory
    implements Factory<TravelRouteBicycleInfoPresenter> {
  private final Provider<TravelRouteBicycleInfoContract.View> mViewProvider;

  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public TravelRouteBicycleInfoPresenter_Factory(
      Provider<TravelRouteBicycleInfoContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public TravelRouteBicycleInfoPresenter get() {
    // Nothing is cached here; any scoping must come from whatever holds this factory.
    return provideInstance(mViewProvider, mUserModelProvider, payModelProvider);
  }

  public static TravelRouteBicycleInfoPresenter provideInstance(
      Provider<TravelRouteBicycleInfoContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider, Provider<IPayModel> payModelProvider) {
    // The presenter must be constructed first because the model fields live on the instance; the
    // two inject calls that follow do the same work as the members injector.
    TravelRouteBicycleInfoPresenter instance =
        new TravelRouteBicycleInfoPresenter(mViewProvider.get());
    TravelRouteBicycleInfoPresenter_MembersInjector.injectMUserModel(
        instance, mUserModelProvider.get());
    TravelRouteBicycleInfoPresenter_MembersInjector.injectPayModel(
        instance, payModelProvider.get());
    return instance;
  }

  public static TravelRouteBicycleInfoPresenter_Factory create(
      Provider<TravelRouteBicycleInfoContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new TravelRouteBicycleInfoPresenter_Factory(
        mViewProvider, mUserModelProvider, payModelProvider);
  }

  /**
   * Builds the presenter with only the view, so both model fields stay null until they are
   * injected separately.
   */
  public static TravelRouteBicycleInfoPresenter newTravelRouteBicycleInfoPresenter(
      TravelRouteBicycleInfoContract.View view) {
    return new TravelRouteBicycleInfoPresenter(view);
  }
}
