/*
 * Builds BalanceRefundPresenter objects for Dagger by constructing the presenter with a view from
 * one provider and then filling its userModel field from a second provider. The factory only holds
 * the two providers, so each get call pulls values from both and returns a new presenter.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRefundPresenter_Factory implements Factory<BalanceRefundPresenter> {
  private final Provider<BalanceRefundContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public BalanceRefundPresenter_Factory(Provider<BalanceRefundContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public BalanceRefundPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static BalanceRefundPresenter provideInstance(
      Provider<BalanceRefundContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The field can only be set once the instance exists, so constructor injection comes first and
    // member injection second.
    BalanceRefundPresenter instance = new BalanceRefundPresenter(mViewProvider.get());
    BalanceRefundPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static BalanceRefundPresenter_Factory create(
      Provider<BalanceRefundContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new BalanceRefundPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Uses the constructor alone, so userModel stays unset until injectUserModel is called on the
   * result.
   */
  public static BalanceRefundPresenter newBalanceRefundPresenter(
      BalanceRefundContract.View mView) {
    return new BalanceRefundPresenter(mView);
  }
}
