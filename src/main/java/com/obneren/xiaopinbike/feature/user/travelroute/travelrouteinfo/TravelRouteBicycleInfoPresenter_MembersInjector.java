/*
 * Sets the presenter's two package-private model fields. injectMembers takes one instance from
 * each provider and assigns it, and the static inject methods are the same steps that the factory
 * calls after constructing the presenter.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelRouteBicycleInfoPresenter_MembersInjector
    implements MembersInjector<TravelRouteBicycleInfoPresenter> {
  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public TravelRouteBicycleInfoPresenter_MembersInjector(Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mUserModelProvider = mUserModelProvider;
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<TravelRouteBicycleInfoPresenter> create(
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new TravelRouteBicycleInfoPresenter_MembersInjector(
        mUserModelProvider, payModelProvider);
  }

  @Override
  public void injectMembers(TravelRouteBicycleInfoPresenter instance) {
    // Each call asks the providers again, so injecting twice may assign new model instances,
    // depending on what the providers return.
    injectMUserModel(instance, mUserModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
  }

  public static void injectMUserModel(TravelRouteBicycleInfoPresenter instance,
      IUserModel mUserModel) {
    // Plain assignment with no null check, so whatever the provider returns is stored as it is.
    instance.mUserModel = mUserModel;
  }

  public static void injectPayModel(TravelRouteBicycleInfoPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }
}
