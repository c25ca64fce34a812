/*
 * Builds LoginPresenter instances for the dependency graph. Each get() calls the constructor with
 * the view from its provider and then injects the user model field, so every call yields a new
 * presenter. newLoginPresenter only constructs, which leaves userModel unset.
 */
package com.obneren.xiaopinbike.feature.user.login;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Constructor injection comes first and the field is filled afterwards, so userModel stays
    // null until injectUserModel runs.
    LoginPresenter instance = new LoginPresenter(mViewProvider.get());
    LoginPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  /**
   * Holds the providers without resolving them; they are only resolved when get() is called.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new LoginPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static LoginPresenter newLoginPresenter(LoginContract.View mView) {
    return new LoginPresenter(mView);
  }
}
