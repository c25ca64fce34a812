/*
 * Injects the presenter into DepositRefundActivity by taking one value from the presenter provider
 * and handing the field write to AppBaseActivity_MembersInjector.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositRefundActivity_MembersInjector implements MembersInjector<DepositRefundActivity> {
  private final Provider<DepositRefundPresenter> mPresenterProvider;

  public DepositRefundActivity_MembersInjector(
      Provider<DepositRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositRefundActivity> create(
      Provider<DepositRefundPresenter> mPresenterProvider) {
    return new DepositRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositRefundActivity instance) {
    // Calls get on the provider at each injection. Whether that returns a new presenter depends on
    // how the provider is scoped.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
