/*
 * Builds SurveyCyclistPresenter instances for Dagger from three providers: one for the view and
 * one for each model. get and provideInstance construct the presenter with the view and then set
 * the user model and the rent model through the members injector's static methods, so the
 * presenter is only complete after both calls. newSurveyCyclistPresenter skips field injection and
 * leaves both model fields unset.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyCyclistPresenter_Factory implements Factory<SurveyCyclistPresenter> {
  private final Provider<SurveyCyclistContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  public SurveyCyclistPresenter_Factory(
      Provider<SurveyCyclistContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public SurveyCyclistPresenter get() {
    // Each call reads every provider again, so whether the models are shared between presenters
    // depends on how those providers were bound.
    return provideInstance(mViewProvider, mIUserModelProvider, rentModelProvider);
  }

  public static SurveyCyclistPresenter provideInstance(
      Provider<SurveyCyclistContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> rentModelProvider) {
    // Constructor injection comes first because the fields can only be written once the instance
    // exists.
    SurveyCyclistPresenter instance = new SurveyCyclistPresenter(mViewProvider.get());
    SurveyCyclistPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    SurveyCyclistPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static SurveyCyclistPresenter_Factory create(
      Provider<SurveyCyclistContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> rentModelProvider) {
    return new SurveyCyclistPresenter_Factory(
        mViewProvider, mIUserModelProvider, rentModelProvider);
  }

  public static SurveyCyclistPresenter newSurveyCyclistPresenter(SurveyCyclistContract.View view) {
    return new SurveyCyclistPresenter(view);
  }
}
