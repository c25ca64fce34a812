/*
 * Sets RefundTypePresenter's injected userModel field. This happens either per instance through
 * injectMembers, or directly through the static injectUserModel, which the factory also calls.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundtype;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundTypePresenter_MembersInjector implements MembersInjector<RefundTypePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RefundTypePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RefundTypePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new RefundTypePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RefundTypePresenter instance) {
    // The model is fetched at call time, so which instance is set depends on the provider's scope.
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class lives in the presenter's
   * package.
   */
  public static void injectUserModel(RefundTypePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
