/*
 * Sets the userModel field on a RefundRecordPresenter that already exists. The value comes from a
 * stored provider through injectMembers, or is passed directly to the static injectUserModel,
 * which the presenter factory calls after construction.
 */
package com.obneren.xiaopinbike.feature.pay.refund.record;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundRecordPresenter_MembersInjector implements MembersInjector<RefundRecordPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RefundRecordPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RefundRecordPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new RefundRecordPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RefundRecordPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(
      RefundRecordPresenter instance, IUserModel userModel) {
    // A plain field write, so userModel has to be reachable from this package.
    instance.userModel = userModel;
  }
}
