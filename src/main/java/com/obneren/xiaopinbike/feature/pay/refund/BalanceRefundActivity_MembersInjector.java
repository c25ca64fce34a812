/*
 * Injects BalanceRefundActivity's presenter by delegating to AppBaseActivity_MembersInjector,
 * because the mPresenter field belongs to the AppBaseActivity base class. The presenter is taken
 * from the provider on each injectMembers call.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceRefundActivity_MembersInjector implements MembersInjector<BalanceRefundActivity> {
  private final Provider<BalanceRefundPresenter> mPresenterProvider;

  public BalanceRefundActivity_MembersInjector(
      Provider<BalanceRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceRefundActivity> create(
      Provider<BalanceRefundPresenter> mPresenterProvider) {
    return new BalanceRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceRefundActivity instance) {
    // Delegates to the base class's injector because that injector owns the write to mPresenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
