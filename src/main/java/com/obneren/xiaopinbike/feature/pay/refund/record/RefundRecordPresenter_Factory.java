/*
 * Builds RefundRecordPresenter objects for Dagger by constructing the presenter with a view from
 * one provider and then setting its userModel field from a second provider. The factory only keeps
 * the providers, so each get call pulls values from both and returns a new presenter.
 */
package com.obneren.xiaopinbike.feature.pay.refund.record;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundRecordPresenter_Factory implements Factory<RefundRecordPresenter> {
  private final Provider<RefundRecordContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RefundRecordPresenter_Factory(Provider<RefundRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RefundRecordPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RefundRecordPresenter provideInstance(
      Provider<RefundRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The instance must exist before its field can be filled, so construction precedes member
    // injection.
    RefundRecordPresenter instance = new RefundRecordPresenter(mViewProvider.get());
    RefundRecordPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RefundRecordPresenter_Factory create(
      Provider<RefundRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new RefundRecordPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Uses the constructor only, so userModel stays unset until injectUserModel is applied to the
   * result.
   */
  public static RefundRecordPresenter newRefundRecordPresenter(
      RefundRecordContract.View mView) {
    return new RefundRecordPresenter(mView);
  }
}
