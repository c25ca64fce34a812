/*
 * Builds BalanceRechargePresenter objects for Dagger. get() passes the two stored providers to
 * provideInstance. That method constructs the presenter from a view and then sets its payModel
 * field through the members injector.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRechargePresenter_Factory implements Factory<BalanceRechargePresenter> {
  private final Provider<BalanceRechargeContract.View> mViewProvider;

  private final Provider<IPayModel> payModelProvider;

  public BalanceRechargePresenter_Factory(
      Provider<BalanceRechargeContract.View> mViewProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public BalanceRechargePresenter get() {
    return provideInstance(mViewProvider, payModelProvider);
  }

  public static BalanceRechargePresenter provideInstance(
      Provider<BalanceRechargeContract.View> mViewProvider,
      Provider<IPayModel> payModelProvider) {
    BalanceRechargePresenter instance = new BalanceRechargePresenter(mViewProvider.get());
    // Field injection runs after the constructor returns, so the constructor cannot rely on
    // payModel. Each presenter built calls get() once on each provider.
    BalanceRechargePresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static BalanceRechargePresenter_Factory create(
      Provider<BalanceRechargeContract.View> mViewProvider,
      Provider<IPayModel> payModelProvider) {
    return new BalanceRechargePresenter_Factory(mViewProvider, payModelProvider);
  }

  /**
   * Returns a presenter whose payModel is still unset; the caller has to inject it before use.
   */
  public static BalanceRechargePresenter newBalanceRechargePresenter(BalanceRechargeContract.View mView) {
    return new BalanceRechargePresenter(mView);
  }
}
