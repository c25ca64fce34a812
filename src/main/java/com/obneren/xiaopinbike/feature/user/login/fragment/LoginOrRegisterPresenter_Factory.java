/*
 * Builds LoginOrRegisterPresenter objects for Dagger. get() and provideInstance take the view from
 * its provider and pass it to the constructor. They then set the userModel field through the
 * members injector, so the returned presenter has both dependencies. create() only wraps the two
 * providers. newLoginOrRegisterPresenter calls the constructor alone and leaves userModel unset.
 */
package com.obneren.xiaopinbike.feature.user.login.fragment;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOrRegisterPresenter_Factory implements Factory<LoginOrRegisterPresenter> {
  private final Provider<LoginOrRegisterContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public LoginOrRegisterPresenter_Factory(Provider<LoginOrRegisterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LoginOrRegisterPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static LoginOrRegisterPresenter provideInstance(
      Provider<LoginOrRegisterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Construction must come first because field injection needs an existing instance. Each call
    // fetches a new value from both providers.
    LoginOrRegisterPresenter instance = new LoginOrRegisterPresenter(mViewProvider.get());
    LoginOrRegisterPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static LoginOrRegisterPresenter_Factory create(
      Provider<LoginOrRegisterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new LoginOrRegisterPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Only the view is supplied here, so the caller must set userModel before the presenter uses it.
   */
  public static LoginOrRegisterPresenter newLoginOrRegisterPresenter(
      LoginOrRegisterContract.View mView) {
    return new LoginOrRegisterPresenter(mView);
  }
}
