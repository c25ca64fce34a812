/*
 * Sets userModel on an existing RegisterThreePresenter. injectMembers pulls a value from the
 * provider on every call, and the static injectUserModel lets the factory do the same assignment
 * without an injector instance.
 */
package com.obneren.xiaopinbike.feature.user.register.registerthree;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterThreePresenter_MembersInjector implements MembersInjector<RegisterThreePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RegisterThreePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RegisterThreePresenter> create(Provider<IUserModel> userModelProvider) {
    return new RegisterThreePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RegisterThreePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * A direct field write, which depends on the field not being private and on this class sharing
   * the presenter's package.
   */
  public static void injectUserModel(RegisterThreePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
