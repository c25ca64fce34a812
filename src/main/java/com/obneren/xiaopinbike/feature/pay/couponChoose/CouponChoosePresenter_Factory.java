/*
 * Builds coupon-choice presenters for Dagger in two steps: the constructor receives the view, then
 * the user model is written into the presenter's field through
 * CouponChoosePresenter_MembersInjector. get() and provideInstance run both steps, create wraps
 * the two providers, and newCouponChoosePresenter runs only the constructor step.
 */
package com.obneren.xiaopinbike.feature.pay.couponChoose;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponChoosePresenter_Factory implements Factory<CouponChoosePresenter> {
  private final Provider<CouponChooseContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public CouponChoosePresenter_Factory(Provider<CouponChooseContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Each call constructs a new presenter; whether the view and user model objects are shared
   * depends on the providers.
   */
  @Override
  public CouponChoosePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static CouponChoosePresenter provideInstance(
      Provider<CouponChooseContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // The user model is assigned only after construction, so it is still unset while the
    // constructor runs.
    CouponChoosePresenter instance = new CouponChoosePresenter(mViewProvider.get());
    CouponChoosePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static CouponChoosePresenter_Factory create(
      Provider<CouponChooseContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new CouponChoosePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Leaves userModel unassigned, so the caller has to inject it separately.
   */
  public static CouponChoosePresenter newCouponChoosePresenter(CouponChooseContract.View mView) {
    return new CouponChoosePresenter(mView);
  }
}
