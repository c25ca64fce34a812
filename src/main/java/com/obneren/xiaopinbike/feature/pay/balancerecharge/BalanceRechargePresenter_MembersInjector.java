/*
 * Assigns the payModel field of a BalanceRechargePresenter. injectMembers takes the value from the
 * stored provider, and the static injectPayModel takes it as an argument, which is how
 * BalanceRechargePresenter_Factory uses it.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceRechargePresenter_MembersInjector implements MembersInjector<BalanceRechargePresenter> {
  private final Provider<IPayModel> payModelProvider;

  public BalanceRechargePresenter_MembersInjector(Provider<IPayModel> payModelProvider) {
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<BalanceRechargePresenter> create(Provider<IPayModel> payModelProvider) {
    return new BalanceRechargePresenter_MembersInjector(payModelProvider);
  }

  @Override
  public void injectMembers(BalanceRechargePresenter instance) {
    injectPayModel(instance, payModelProvider.get());
  }

  public static void injectPayModel(BalanceRechargePresenter instance, IPayModel payModel) {
    // This is a direct field write, so payModel cannot be private to BalanceRechargePresenter.
    instance.payModel = payModel;
  }
}
