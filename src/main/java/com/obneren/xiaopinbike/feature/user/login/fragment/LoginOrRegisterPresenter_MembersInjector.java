/*
 * Fills the presenter's userModel field after construction. injectMembers reads the provider on
 * every call and hands the value to the static injectUserModel, which the factory also calls
 * directly.
 */
package com.obneren.xiaopinbike.feature.user.login.fragment;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOrRegisterPresenter_MembersInjector implements MembersInjector<LoginOrRegisterPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public LoginOrRegisterPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<LoginOrRegisterPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new LoginOrRegisterPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(LoginOrRegisterPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(LoginOrRegisterPresenter instance, IUserModel userModel) {
    // This is a plain field write, so userModel must be visible outside private access; this class
    // shares the presenter's package.
    instance.userModel = userModel;
  }
}
