/*
 * Builds card-choice presenters for Dagger: construct with the view, then write the user model
 * into the field through CyclingCardChoosePresenter_MembersInjector. get() and provideInstance run
 * both steps, create stores the two providers, and newCyclingCardChoosePresenter runs only the
 * first step.
 */
package com.obneren.xiaopinbike.feature.pay.cyclingCardChoose;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyclingCardChoosePresenter_Factory implements Factory<CyclingCardChoosePresenter> {
  private final Provider<CyclingCardChooseContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public CyclingCardChoosePresenter_Factory(Provider<CyclingCardChooseContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Each call constructs a new presenter; whether the view and user model objects are shared
   * depends on the providers.
   */
  @Override
  public CyclingCardChoosePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static CyclingCardChoosePresenter provideInstance(
      Provider<CyclingCardChooseContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // The two steps must run in this order, and until the second step userModel is null, so a call
    // to myRiderCard would throw.
    CyclingCardChoosePresenter instance = new CyclingCardChoosePresenter(mViewProvider.get());
    CyclingCardChoosePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static CyclingCardChoosePresenter_Factory create(
      Provider<CyclingCardChooseContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new CyclingCardChoosePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Leaves userModel unassigned, so the caller must inject it before calling myRiderCard.
   */
  public static CyclingCardChoosePresenter newCyclingCardChoosePresenter(
      CyclingCardChooseContract.View mView) {
    return new CyclingCardChoosePresenter(mView);
  }
}
