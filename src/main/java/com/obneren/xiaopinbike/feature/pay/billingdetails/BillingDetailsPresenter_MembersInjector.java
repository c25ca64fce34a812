/*
 * Sets the payModel field of a BillingDetailsPresenter, either from a stored provider through
 * injectMembers or from a given value through the static injectPayModel, which the factory calls.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingDetailsPresenter_MembersInjector
    implements MembersInjector<BillingDetailsPresenter> {
  private final Provider<IPayModel> payModelProvider;

  public BillingDetailsPresenter_MembersInjector(Provider<IPayModel> payModelProvider) {
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<BillingDetailsPresenter> create(
      Provider<IPayModel> payModelProvider) {
    return new BillingDetailsPresenter_MembersInjector(payModelProvider);
  }

  @Override
  public void injectMembers(BillingDetailsPresenter instance) {
    // The provider is asked again on each call, so each injected presenter gets whatever it
    // returns at that moment.
    injectPayModel(instance, payModelProvider.get());
  }

  public static void injectPayModel(BillingDetailsPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }
}
