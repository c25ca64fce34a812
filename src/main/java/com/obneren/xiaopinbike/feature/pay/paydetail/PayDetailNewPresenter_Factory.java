/*
 * Creates PayDetailNewPresenter instances for Dagger. The view provider supplies the constructor
 * argument, and the IUserModel provider fills the injected field right after construction.
 * provideInstance keeps that order, so a presenter it returns always has its model set.
 * newPayDetailNewPresenter skips field injection, so its presenter has no model assigned.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayDetailNewPresenter_Factory implements Factory<PayDetailNewPresenter> {
  private final Provider<PayDetailNewContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public PayDetailNewPresenter_Factory(
      Provider<PayDetailNewContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public PayDetailNewPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static PayDetailNewPresenter provideInstance(
      Provider<PayDetailNewContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    // The presenter must exist before its field can be injected, so construction comes first.
    PayDetailNewPresenter instance = new PayDetailNewPresenter(mViewProvider.get());
    PayDetailNewPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static PayDetailNewPresenter_Factory create(
      Provider<PayDetailNewContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    return new PayDetailNewPresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  public static PayDetailNewPresenter newPayDetailNewPresenter(PayDetailNewContract.View view) {
    return new PayDetailNewPresenter(view);
  }
}
