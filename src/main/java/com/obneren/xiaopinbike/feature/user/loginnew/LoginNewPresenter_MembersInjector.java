/*
 * Sets the field-injected userModel on a LoginNewPresenter. injectMembers fetches a model from the
 * provider on each call, while the static injectUserModel assigns a given model directly and is
 * what the factory calls right after construction. Because it writes the package-private field
 * directly, this class must stay in the presenter's package.
 */
package com.obneren.xiaopinbike.feature.user.loginnew;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginNewPresenter_MembersInjector implements MembersInjector<LoginNewPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public LoginNewPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<LoginNewPresenter> create(Provider<IUserModel> userModelProvider) {
    return new LoginNewPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(LoginNewPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(LoginNewPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
