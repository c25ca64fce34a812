/*
 * Supplies BalanceRechargeActivity with its presenter. Each injectMembers call gets a presenter
 * from the provider and passes it to the base activity's injector, which sets mPresenter. The pay
 * component created in setupActivityComponent runs this when inject(this) is called. Whether each
 * call gets a new presenter depends on the provider.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceRechargeActivity_MembersInjector
    implements MembersInjector<BalanceRechargeActivity> {
  private final Provider<BalanceRechargePresenter> mPresenterProvider;

  public BalanceRechargeActivity_MembersInjector(
      Provider<BalanceRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceRechargeActivity> create(
      Provider<BalanceRechargePresenter> mPresenterProvider) {
    return new BalanceRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceRechargeActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
