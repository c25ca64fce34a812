/*
 * Builds RefundDetailPresenter objects for Dagger. It creates the presenter with the view from one
 * provider, then sets userModel from another through the presenter's member injector. Each call to
 * get produces a new presenter.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundDetail;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundDetailPresenter_Factory implements Factory<RefundDetailPresenter> {
  private final Provider<RefundDetailContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RefundDetailPresenter_Factory(
      Provider<RefundDetailContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RefundDetailPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RefundDetailPresenter provideInstance(
      Provider<RefundDetailContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor runs before userModel is set, so the presenter's constructor cannot use
    // userModel.
    RefundDetailPresenter instance = new RefundDetailPresenter(mViewProvider.get());
    RefundDetailPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RefundDetailPresenter_Factory create(
      Provider<RefundDetailContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new RefundDetailPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter with only the view; userModel stays unset unless it is injected afterwards.
   */
  public static RefundDetailPresenter newRefundDetailPresenter(RefundDetailContract.View mView) {
    return new RefundDetailPresenter(mView);
  }
}
