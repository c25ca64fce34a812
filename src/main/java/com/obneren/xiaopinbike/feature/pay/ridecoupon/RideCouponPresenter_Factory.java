/*
 * Builds RideCouponPresenter instances for injection: get() takes a view from one provider and a
 * user model from the other, constructs the presenter with the view, then sets its userModel field
 * through the members injector.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideCouponPresenter_Factory implements Factory<RideCouponPresenter> {
  private final Provider<RideCouponContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RideCouponPresenter_Factory(Provider<RideCouponContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RideCouponPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RideCouponPresenter provideInstance(
      Provider<RideCouponContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // The userModel field is set only after the constructor returns, so the constructor cannot
    // rely on it, and each call asks both providers again.
    RideCouponPresenter instance = new RideCouponPresenter(mViewProvider.get());
    RideCouponPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RideCouponPresenter_Factory create(
      Provider<RideCouponContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new RideCouponPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter without setting userModel; a caller using this must inject that field
   * separately.
   */
  public static RideCouponPresenter newRideCouponPresenter(RideCouponContract.View mView) {
    return new RideCouponPresenter(mView);
  }
}
