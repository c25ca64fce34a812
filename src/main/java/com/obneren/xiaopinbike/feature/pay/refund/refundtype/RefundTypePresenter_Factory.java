/*
 * Builds RefundTypePresenter instances from a view provider and a user-model provider. get
 * delegates to provideInstance, which constructs the presenter with a view and only then sets its
 * userModel field. The presenter is fully injected only after both of these steps. Each get call
 * asks both providers again.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundtype;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundTypePresenter_Factory implements Factory<RefundTypePresenter> {
  private final Provider<RefundTypeContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RefundTypePresenter_Factory(
      Provider<RefundTypeContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RefundTypePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RefundTypePresenter provideInstance(
      Provider<RefundTypeContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // Constructor injection comes first, because the userModel field cannot be set until the
    // instance exists.
    RefundTypePresenter instance = new RefundTypePresenter(mViewProvider.get());
    RefundTypePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance ;
  }

  public static RefundTypePresenter_Factory create(
      Provider<RefundTypeContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new RefundTypePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter without setting userModel, so that field stays null until something injects
   * it.
   */
  public static RefundTypePresenter newRefundTypePresenter(RefundTypeContract.View mView) {
    return new RefundTypePresenter(mView);
  }
}
