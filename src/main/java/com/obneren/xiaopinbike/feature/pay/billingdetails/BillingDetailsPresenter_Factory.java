/*
 * Builds BillingDetailsPresenter instances for Dagger from two providers, one for the view and one
 * for IPayModel.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingDetailsPresenter_Factory
    implements Factory<BillingDetailsPresenter> {
  private final Provider<BillingDetailsContract.View> mViewProvider;

  private final Provider<IPayModel> payModelProvider;

  public BillingDetailsPresenter_Factory(
      Provider<BillingDetailsContract.View> mViewProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public BillingDetailsPresenter get() {
    return provideInstance(mViewProvider, payModelProvider);
  }

  /**
   * Constructs the presenter with the view first, then sets payModel through the members injector,
   * so a new presenter with a fresh model lookup is made on each call.
   */
  public static BillingDetailsPresenter provideInstance(
      Provider<BillingDetailsContract.View> mViewProvider,
      Provider<IPayModel> payModelProvider) {
    BillingDetailsPresenter instance = new BillingDetailsPresenter(mViewProvider.get());
    BillingDetailsPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static BillingDetailsPresenter_Factory create(
      Provider<BillingDetailsContract.View> mViewProvider,
      Provider<IPayModel> payModelProvider) {
    return new BillingDetailsPresenter_Factory(mViewProvider, payModelProvider);
  }

  /**
   * Builds a presenter with only the view; payModel stays null until something injects it.
   */
  public static BillingDetailsPresenter newBillingDetailsPresenter(BillingDetailsContract.View mView) {
    return new BillingDetailsPresenter(mView);
  }
}
