/*
 * Builds ExchangeDetailPresenter for Dagger. The view goes into the constructor, and the rent and
 * user models are written into fields afterwards through ExchangeDetailPresenter_MembersInjector.
 * get passes the three providers held since creation to provideInstance, which asks each provider
 * once per call.
 */
package com.obneren.xiaopinbike.feature.rent.exchange.detail;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDetailPresenter_Factory implements Factory<ExchangeDetailPresenter> {
  private final Provider<ExchangeDetailContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public ExchangeDetailPresenter_Factory(
      Provider<ExchangeDetailContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  @Override
  public ExchangeDetailPresenter get() {
    // Nothing is cached here, so each call builds a new presenter.
    return provideInstance(mViewProvider, rentModelProvider, mIUserNewModelProvider);
  }

  public static ExchangeDetailPresenter provideInstance(
      Provider<ExchangeDetailContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    ExchangeDetailPresenter instance = new ExchangeDetailPresenter(mViewProvider.get());
    // The models are set only after the constructor has returned, so the constructor cannot use
    // rentModel or mIUserNewModel.
    ExchangeDetailPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    ExchangeDetailPresenter_MembersInjector.injectMIUserNewModel(instance, mIUserNewModelProvider.get());
    return instance;
  }

  public static ExchangeDetailPresenter_Factory create(
      Provider<ExchangeDetailContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    return new ExchangeDetailPresenter_Factory(mViewProvider, rentModelProvider, mIUserNewModelProvider);
  }

  /**
   * Skips field injection: this method sets neither model on the presenter it returns.
   */
  public static ExchangeDetailPresenter newExchangeDetailPresenter(ExchangeDetailContract.View mView) {
    return new ExchangeDetailPresenter(mView);
  }
}
