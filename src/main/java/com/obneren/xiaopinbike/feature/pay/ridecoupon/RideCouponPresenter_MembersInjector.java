/*
 * Sets the userModel field on an already constructed RideCouponPresenter, either from the stored
 * provider in injectMembers or through the static injectUserModel that the factory also calls.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideCouponPresenter_MembersInjector implements MembersInjector<RideCouponPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RideCouponPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RideCouponPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new RideCouponPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RideCouponPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(RideCouponPresenter instance, IUserModel userModel) {
    // Writes the field directly, replacing any value already there.
    instance.userModel = userModel;
  }
}
