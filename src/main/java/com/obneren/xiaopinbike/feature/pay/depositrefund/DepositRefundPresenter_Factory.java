/*
 * Builds DepositRefundPresenter by calling its constructor with the view from one provider, then
 * setting its userModel field from a second provider.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositRefundPresenter_Factory implements Factory<DepositRefundPresenter> {
  private final Provider<DepositRefundContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public DepositRefundPresenter_Factory(
      Provider<DepositRefundContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public DepositRefundPresenter get() {
    // Each get call builds a new presenter.
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static DepositRefundPresenter provideInstance(
      Provider<DepositRefundContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Construction comes before field injection, so userModel is still null inside the constructor
    // and only becomes usable after the next line.
    DepositRefundPresenter instance =
        new DepositRefundPresenter(mViewProvider.get());
    DepositRefundPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static DepositRefundPresenter_Factory create(
      Provider<DepositRefundContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new DepositRefundPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Only calls the constructor, so userModel stays null until it is injected separately.
   */
  public static DepositRefundPresenter newDepositRefundPresenter(
      DepositRefundContract.View view) {
    return new DepositRefundPresenter(view);
  }
}
