/*
 * Gives a DepositAuthenticationActivity its presenter. Each injectMembers call asks the provider
 * stored at construction for a presenter and stores it in the activity through
 * AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositAuthenticationActivity_MembersInjector implements MembersInjector<DepositAuthenticationActivity> {
  private final Provider<DepositAuthenticationPresenter> mPresenterProvider;

  public DepositAuthenticationActivity_MembersInjector(
      Provider<DepositAuthenticationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositAuthenticationActivity> create(
      Provider<DepositAuthenticationPresenter> mPresenterProvider) {
    return new DepositAuthenticationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositAuthenticationActivity instance) {
    // The provider is asked once per injection, so whether two activities share a presenter
    // depends only on that provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
