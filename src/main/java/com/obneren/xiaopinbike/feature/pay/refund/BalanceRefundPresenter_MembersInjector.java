/*
 * Fills the userModel field of a BalanceRefundPresenter that already exists. The value comes from
 * a stored provider through injectMembers, or is passed directly to the static injectUserModel,
 * which the presenter factory calls.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceRefundPresenter_MembersInjector implements MembersInjector<BalanceRefundPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public BalanceRefundPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<BalanceRefundPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new BalanceRefundPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(BalanceRefundPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(
      BalanceRefundPresenter instance, IUserModel userModel) {
    // A direct field write, so userModel has to be reachable from this package.
    instance.userModel = userModel;
  }
}
