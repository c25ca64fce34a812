/*
 * Builds DepositDecentralizationPresenter instances for Dagger. get() constructs a presenter with
 * the view from the view provider, then sets its IPayModel from the model provider through the
 * members injector. newDepositDecentralizationPresenter only constructs a presenter and skips that
 * field injection, so its caller has to set mIPayModel before goToDecentralization is called.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositDecentralizationPresenter_Factory implements Factory<DepositDecentralizationPresenter> {
  private final Provider<DepositDecentralizationContract.View> mViewProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  public DepositDecentralizationPresenter_Factory(
      Provider<DepositDecentralizationContract.View> mViewProvider,
      Provider<IPayModel> mIPayModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIPayModelProvider = mIPayModelProvider;
  }

  @Override
  public DepositDecentralizationPresenter get() {
    // Returns a new presenter on every call; no instance is kept here.
    return provideInstance(mViewProvider, mIPayModelProvider);
  }

  public static DepositDecentralizationPresenter provideInstance(
      Provider<DepositDecentralizationContract.View> mViewProvider,
      Provider<IPayModel> mIPayModelProvider) {
    DepositDecentralizationPresenter instance = new DepositDecentralizationPresenter(mViewProvider.get());
    // Runs after construction because the IPayModel is a field on the finished instance and not a
    // constructor argument.
    DepositDecentralizationPresenter_MembersInjector.injectMIPayModel(instance, mIPayModelProvider.get());
    return instance;
  }

  public static DepositDecentralizationPresenter_Factory create(
      Provider<DepositDecentralizationContract.View> mViewProvider,
      Provider<IPayModel> mIPayModelProvider) {
    return new DepositDecentralizationPresenter_Factory(mViewProvider, mIPayModelProvider);
  }

  public static DepositDecentralizationPresenter newDepositDecentralizationPresenter(
      DepositDecentralizationContract.View rootView) {
    // mIPayModel is still null on the presenter returned here.
    return new DepositDecentralizationPresenter(rootView);
  }
}
