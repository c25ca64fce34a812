/*
 * Gives a DepositDecentralizationActivity its presenter. Each injectMembers call takes a presenter
 * from the stored provider and sets it on the activity through
 * AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositDecentralizationActivity_MembersInjector implements MembersInjector<DepositDecentralizationActivity> {
  private final Provider<DepositDecentralizationPresenter> mPresenterProvider;

  public DepositDecentralizationActivity_MembersInjector(
      Provider<DepositDecentralizationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositDecentralizationActivity> create(
      Provider<DepositDecentralizationPresenter> mPresenterProvider) {
    return new DepositDecentralizationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositDecentralizationActivity instance) {
    // The provider is asked once per injection, so any sharing of presenters is decided by that
    // provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
