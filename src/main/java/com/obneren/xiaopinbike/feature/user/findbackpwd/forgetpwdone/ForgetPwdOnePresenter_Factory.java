/*
 * Builds ForgetPwdOnePresenter instances in two steps: the constructor receives the view from one
 * provider, and the userModel field is then filled from the other through
 * ForgetPwdOnePresenter_MembersInjector.injectUserModel. get returns a new presenter on every
 * call.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdOnePresenter_Factory implements Factory<ForgetPwdOnePresenter> {
  private final Provider<ForgetPwdOneContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public ForgetPwdOnePresenter_Factory(
      Provider<ForgetPwdOneContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ForgetPwdOnePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static ForgetPwdOnePresenter provideInstance(
      Provider<ForgetPwdOneContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor runs first and the field is filled second, so userModel is null until this
    // method returns the instance.
    ForgetPwdOnePresenter instance = new ForgetPwdOnePresenter(mViewProvider.get());
    ForgetPwdOnePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static ForgetPwdOnePresenter_Factory create(
      Provider<ForgetPwdOneContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new ForgetPwdOnePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Only constructs the presenter, so userModel stays unset until the caller injects it
   * separately.
   */
  public static ForgetPwdOnePresenter newForgetPwdOnePresenter(ForgetPwdOneContract.View mView) {
    return new ForgetPwdOnePresenter(mView);
  }
}
