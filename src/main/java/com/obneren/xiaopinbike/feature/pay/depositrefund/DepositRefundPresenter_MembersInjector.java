/*
 * Sets DepositRefundPresenter's userModel field, either from a stored provider or from a value
 * passed to the static helper.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositRefundPresenter_MembersInjector implements MembersInjector<DepositRefundPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public DepositRefundPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<DepositRefundPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new DepositRefundPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(DepositRefundPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the field directly, so this only works while userModel stays non-private and this class
   * stays in the same package.
   */
  public static void injectUserModel(DepositRefundPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
