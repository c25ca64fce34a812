/*
 * Builds DepositAuthenticationPresenter instances for Dagger. get() creates a presenter with the
 * view from the view provider, then fills its IPayModel field from the model provider. The static
 * create and provideInstance methods let the component use this logic without holding extra state.
 * newDepositAuthenticationPresenter only constructs a presenter and does no field injection.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositAuthenticationPresenter_Factory implements Factory<DepositAuthenticationPresenter> {
  private final Provider<DepositAuthenticationContract.View> mViewProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  public DepositAuthenticationPresenter_Factory(
      Provider<DepositAuthenticationContract.View> mViewProvider,
      Provider<IPayModel> mIPayModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIPayModelProvider = mIPayModelProvider;
  }

  @Override
  public DepositAuthenticationPresenter get() {
    // Returns a new presenter on each call; nothing is cached here.
    return provideInstance(mViewProvider, mIPayModelProvider);
  }

  public static DepositAuthenticationPresenter provideInstance(
      Provider<DepositAuthenticationContract.View> mViewProvider,
      Provider<IPayModel> mIPayModelProvider) {
    DepositAuthenticationPresenter instance = new DepositAuthenticationPresenter(mViewProvider.get());
    // Field injection has to follow construction, because mIPayModel is a field on the instance
    // that was just built.
    DepositAuthenticationPresenter_MembersInjector.injectMIPayModel(instance, mIPayModelProvider.get());
    return instance;
  }

  public static DepositAuthenticationPresenter_Factory create(
      Provider<DepositAuthenticationContract.View> mViewProvider,
      Provider<IPayModel> mIPayModelProvider) {
    return new DepositAuthenticationPresenter_Factory(mViewProvider, mIPayModelProvider);
  }

  public static DepositAuthenticationPresenter newDepositAuthenticationPresenter(
      DepositAuthenticationContract.View rootView) {
    // mIPayModel stays null on this path until the caller injects it, for example with the members
    // injector.
    return new DepositAuthenticationPresenter(rootView);
  }
}
