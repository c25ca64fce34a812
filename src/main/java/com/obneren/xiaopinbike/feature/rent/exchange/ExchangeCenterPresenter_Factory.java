/*
 * Dagger factory for the presenter. get calls provideInstance, which constructs the presenter with
 * the view from its provider and then sets the rent model through the members injector. Each get
 * call makes a new presenter and reads both providers again. newExchangeCenterPresenter only runs
 * the constructor and leaves the model field unset.
 */
package com.obneren.xiaopinbike.feature.rent.exchange;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCenterPresenter_Factory implements Factory<ExchangeCenterPresenter> {
  private final Provider<ExchangeCenterContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public ExchangeCenterPresenter_Factory(
      Provider<ExchangeCenterContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public ExchangeCenterPresenter get() {
    return provideInstance(mViewProvider, mIRentModelProvider);
  }

  public static ExchangeCenterPresenter provideInstance(
      Provider<ExchangeCenterContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    // Constructor injection comes first, because the model field can only be set on an existing
    // instance.
    ExchangeCenterPresenter instance = new ExchangeCenterPresenter(mViewProvider.get());
    ExchangeCenterPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static ExchangeCenterPresenter_Factory create(
      Provider<ExchangeCenterContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new ExchangeCenterPresenter_Factory(mViewProvider, mIRentModelProvider);
  }

  public static ExchangeCenterPresenter newExchangeCenterPresenter(
      ExchangeCenterContract.View view) {
    return new ExchangeCenterPresenter(view);
  }
}
