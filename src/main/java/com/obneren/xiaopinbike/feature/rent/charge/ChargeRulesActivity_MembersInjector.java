/*
 * Injects a ChargeRulesActivity by fetching a presenter from the supplied provider and handing it
 * to the AppBaseActivity injector's mPresenter setter. Each injectMembers call asks the provider
 * again, so whether instances are shared depends on that provider.
 */
package com.obneren.xiaopinbike.feature.rent.charge;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeRulesActivity_MembersInjector implements MembersInjector<ChargeRulesActivity> {
  private final Provider<ChargeRulesPresenter> mPresenterProvider;

  public ChargeRulesActivity_MembersInjector(Provider<ChargeRulesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeRulesActivity> create(
      Provider<ChargeRulesPresenter> mPresenterProvider) {
    return new ChargeRulesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeRulesActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
