/*
 * Fills RegisterPresenter's package-visible userModel field after construction; injectMembers asks
 * the provider on each call, while the static injectUserModel assigns a given model directly and
 * is the path the factory uses.
 */
package com.obneren.xiaopinbike.feature.user.register;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RegisterPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<IUserModel> userModelProvider) {
    return new RegisterPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(RegisterPresenter instance, IUserModel userModel) {
    // Direct assignment works because the field has package access and this class shares the
    // package.
    instance.userModel = userModel;
  }
}
