/*
 * Builds PointExchangeWarnPresenter for Dagger from three providers: one for the view that goes to
 * the constructor and two for the models. Each get call creates a new presenter through
 * provideInstance, which first constructs it and then sets both model fields through
 * PointExchangeWarnPresenter_MembersInjector. Nothing is cached, so every call to get returns a
 * separate presenter.
 */
package com.obneren.xiaopinbike.feature.rent.point;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointExchangeWarnPresenter_Factory implements Factory<PointExchangeWarnPresenter> {
  private final Provider<PointExchangeWarnContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PointExchangeWarnPresenter_Factory(Provider<PointExchangeWarnContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  @Override
  public PointExchangeWarnPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider, mIUserNewModelProvider);
  }

  public static PointExchangeWarnPresenter provideInstance(
      Provider<PointExchangeWarnContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    // Construction comes before injection, so both model fields are still null while the
    // constructor runs.
    PointExchangeWarnPresenter instance = new PointExchangeWarnPresenter(mViewProvider.get());
    PointExchangeWarnPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    PointExchangeWarnPresenter_MembersInjector.injectMIUserNewModel(instance, mIUserNewModelProvider.get());
    return instance;
  }

  public static PointExchangeWarnPresenter_Factory create(
      Provider<PointExchangeWarnContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PointExchangeWarnPresenter_Factory(mViewProvider, mIUserModelProvider, mIUserNewModelProvider);
  }

  /**
   * Builds a presenter with only the view. Its model fields stay unset unless they are injected
   * separately.
   */
  public static PointExchangeWarnPresenter newPointExchangeWarnPresenter(
      PointExchangeWarnContract.View mView) {
    return new PointExchangeWarnPresenter(mView);
  }
}
