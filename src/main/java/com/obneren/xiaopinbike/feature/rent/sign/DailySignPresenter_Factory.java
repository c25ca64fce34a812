/*
 * Builds a DailySignPresenter for Dagger. Each get constructs a new presenter with the view, then
 * sets both model fields through the members injector's static helpers. The steps must stay in
 * this order because the models are fields, not constructor arguments.
 */
package com.obneren.xiaopinbike.feature.rent.sign;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailySignPresenter_Factory implements Factory<DailySignPresenter> {
  private final Provider<DailySignContract.View> mViewProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public DailySignPresenter_Factory(Provider<DailySignContract.View> mViewProvider,
      Provider<IUserNewModel> mIUserNewModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public DailySignPresenter get() {
    return provideInstance(mViewProvider, mIUserNewModelProvider, mIRentModelProvider);
  }

  public static DailySignPresenter provideInstance(
      Provider<DailySignContract.View> mViewProvider,
      Provider<IUserNewModel> mIUserNewModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    // Each provider's get is called once per presenter built, so provider scoping decides whether
    // presenters share models.
    DailySignPresenter instance = new DailySignPresenter(mViewProvider.get());
    DailySignPresenter_MembersInjector.injectMIUserNewModel(instance, mIUserNewModelProvider.get());
    DailySignPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static DailySignPresenter_Factory create(
      Provider<DailySignContract.View> mViewProvider,
      Provider<IUserNewModel> mIUserNewModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new DailySignPresenter_Factory(mViewProvider, mIUserNewModelProvider, mIRentModelProvider);
  }

  /**
   * This builds a presenter with only the view; both model fields stay null until they are
   * injected separately.
   */
  public static DailySignPresenter newDailySignPresenter(DailySignContract.View view) {
    return new DailySignPresenter(view);
  }
}
