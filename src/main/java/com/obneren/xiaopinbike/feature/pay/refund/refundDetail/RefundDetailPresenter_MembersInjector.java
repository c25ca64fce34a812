/*
 * Sets the userModel field of an existing RefundDetailPresenter from a provider, for use after the
 * presenter has been constructed.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundDetail;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailPresenter_MembersInjector implements MembersInjector<RefundDetailPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RefundDetailPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RefundDetailPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new RefundDetailPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RefundDetailPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why userModel is not private.
   */
  public static void injectUserModel(RefundDetailPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
