/*
 * Sets RegisterOnePresenter's package-visible userModel field after construction; injectMembers
 * asks the provider on every call, while the static injectUserModel assigns a given model and is
 * the path the factory uses.
 */
package com.obneren.xiaopinbike.feature.user.register.registerone;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOnePresenter_MembersInjector implements MembersInjector<RegisterOnePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RegisterOnePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RegisterOnePresenter> create(Provider<IUserModel> userModelProvider) {
    return new RegisterOnePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RegisterOnePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(RegisterOnePresenter instance, IUserModel userModel) {
    // Plain assignment with no null check, so passing null leaves the presenter without a model.
    instance.userModel = userModel;
  }
}
