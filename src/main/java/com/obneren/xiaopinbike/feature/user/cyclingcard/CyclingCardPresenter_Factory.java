/*
 * Builds CyclingCardPresenter instances. get() constructs the presenter with the view from its
 * provider, then sets userModel and then payModel from their providers, so each returned instance
 * has both models set. create wraps the three providers into a factory, and
 * newCyclingCardPresenter skips field injection.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyclingCardPresenter_Factory implements Factory<CyclingCardPresenter> {
  private final Provider<CyclingCardContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public CyclingCardPresenter_Factory(
      Provider<CyclingCardContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public CyclingCardPresenter get() {
    return provideInstance(mViewProvider, userModelProvider, payModelProvider);
  }

  public static CyclingCardPresenter provideInstance(
      Provider<CyclingCardContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    // The constructor runs before the model fields are assigned, so the presenter cannot use them
    // during construction.
    CyclingCardPresenter instance = new CyclingCardPresenter(mViewProvider.get());
    CyclingCardPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    CyclingCardPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static CyclingCardPresenter_Factory create(
      Provider<CyclingCardContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new CyclingCardPresenter_Factory(mViewProvider, userModelProvider, payModelProvider);
  }

  /**
   * Leaves userModel and payModel null; the caller must inject them before any request method is
   * used.
   */
  public static CyclingCardPresenter newCyclingCardPresenter(CyclingCardContract.View mView) {
    return new CyclingCardPresenter(mView);
  }
}
