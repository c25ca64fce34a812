/*
 * Builds ForgetPwdThreePresenter for injection. get makes a new presenter on every call from the
 * view provider's current value. It then sets userModel through the members injector, because that
 * field is injected rather than passed to the constructor. create wraps the two providers, and
 * newForgetPwdThreePresenter constructs from a view alone without setting userModel.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdThreePresenter_Factory implements Factory<ForgetPwdThreePresenter> {
  private final Provider<ForgetPwdThreeContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public ForgetPwdThreePresenter_Factory(Provider<ForgetPwdThreeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ForgetPwdThreePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static ForgetPwdThreePresenter provideInstance(
      Provider<ForgetPwdThreeContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // Constructor first, then field injection; userModel stays null between the two steps.
    ForgetPwdThreePresenter instance = new ForgetPwdThreePresenter(mViewProvider.get());
    ForgetPwdThreePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static ForgetPwdThreePresenter_Factory create(
      Provider<ForgetPwdThreeContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new ForgetPwdThreePresenter_Factory(mViewProvider, userModelProvider);
  }

  public static ForgetPwdThreePresenter newForgetPwdThreePresenter(ForgetPwdThreeContract.View iView) {
    return new ForgetPwdThreePresenter(iView);
  }
}
