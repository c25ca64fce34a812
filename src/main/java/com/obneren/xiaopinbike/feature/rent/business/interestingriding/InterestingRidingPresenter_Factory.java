/*
 * Builds InterestingRidingPresenter for Dagger in two steps. It constructs the presenter with a
 * view from mViewProvider, then sets rentModel and userModel through
 * InterestingRidingPresenter_MembersInjector's static setters. The factory keeps no instance, so
 * each get call builds a new presenter.
 */
package com.obneren.xiaopinbike.feature.rent.business.interestingriding;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestingRidingPresenter_Factory implements Factory<InterestingRidingPresenter> {
  private final Provider<InterestingRidingContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public InterestingRidingPresenter_Factory(
      Provider<InterestingRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InterestingRidingPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider, userModelProvider);
  }

  public static InterestingRidingPresenter provideInstance(
      Provider<InterestingRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor has to run first, because the view is fixed at construction and the model
    // fields can only be set on an existing instance.
    InterestingRidingPresenter instance = new InterestingRidingPresenter(mViewProvider.get());
    InterestingRidingPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    InterestingRidingPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static InterestingRidingPresenter_Factory create(
      Provider<InterestingRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider) {
    return new InterestingRidingPresenter_Factory(mViewProvider, rentModelProvider, userModelProvider);
  }

  /**
   * Constructs with the view only. The returned presenter keeps null model fields until something
   * injects them.
   */
  public static InterestingRidingPresenter newInterestingRidingPresenter(
      InterestingRidingContract.View view) {
    return new InterestingRidingPresenter(view);
  }
}
