/*
 * Writes the user model into a coupon-choice presenter's userModel field. injectMembers takes it
 * from the stored provider, and the static injectUserModel takes a given instance and is also
 * called by the presenter factory.
 */
package com.obneren.xiaopinbike.feature.pay.couponChoose;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponChoosePresenter_MembersInjector
    implements MembersInjector<CouponChoosePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public CouponChoosePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<CouponChoosePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new CouponChoosePresenter_MembersInjector(userModelProvider);
  }

  /**
   * Pulls a fresh value from the provider on each call and replaces whatever userModel held.
   */
  @Override
  public void injectMembers(CouponChoosePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Assigns the field directly, so it needs package access to userModel and stores null without
   * checking.
   */
  public static void injectUserModel(CouponChoosePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
