package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ForgetPwdTwoPresenter for the dependency graph. get calls provideInstance, which
 * constructs a new presenter from the view provider and then fills userModel through
 * ForgetPwdTwoPresenter_MembersInjector. Each get call therefore returns a new instance unless the
 * graph wraps this factory.
 */
public final class ForgetPwdTwoPresenter_Factory implements Factory<ForgetPwdTwoPresenter> {
  private final Provider<ForgetPwdTwoContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public ForgetPwdTwoPresenter_Factory(
      Provider<ForgetPwdTwoContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ForgetPwdTwoPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static ForgetPwdTwoPresenter provideInstance(
      Provider<ForgetPwdTwoContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    ForgetPwdTwoPresenter instance = new ForgetPwdTwoPresenter(mViewProvider.get());
    // userModel is injected only after the constructor returns, so the constructor itself cannot
    // use it.
    ForgetPwdTwoPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static ForgetPwdTwoPresenter_Factory create(
      Provider<ForgetPwdTwoContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new ForgetPwdTwoPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Runs only the constructor; userModel stays null unless it is injected separately.
   */
  public static ForgetPwdTwoPresenter newForgetPwdTwoPresenter(ForgetPwdTwoContract.View view) {
    return new ForgetPwdTwoPresenter(view);
  }
}
