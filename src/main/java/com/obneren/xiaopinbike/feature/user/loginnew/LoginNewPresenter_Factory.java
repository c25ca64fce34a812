/*
 * Builds LoginNewPresenter instances. get constructs a new presenter each call from the view
 * provider, then sets its userModel field through the members injector before returning it, so the
 * model is always in place. create wraps the two providers. newLoginNewPresenter only runs the
 * constructor and leaves userModel for the caller to inject.
 */
package com.obneren.xiaopinbike.feature.user.loginnew;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNewPresenter_Factory implements Factory<LoginNewPresenter> {
  private final Provider<LoginNewContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public LoginNewPresenter_Factory(Provider<LoginNewContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LoginNewPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static LoginNewPresenter provideInstance(Provider<LoginNewContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor must run before field injection, because the field can only be set once the
    // instance exists.
    LoginNewPresenter instance = new LoginNewPresenter(mViewProvider.get());
    LoginNewPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static LoginNewPresenter_Factory create(Provider<LoginNewContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new LoginNewPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static LoginNewPresenter newLoginNewPresenter(LoginNewContract.View view) {
    return new LoginNewPresenter(view);
  }
}
