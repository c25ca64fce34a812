/*
 * Sets RegisterTwoPresenter's userModel field. injectMembers takes a model from the provider on
 * each call and writes it through injectUserModel, which the factory also calls directly after
 * constructing a presenter.
 */
package com.obneren.xiaopinbike.feature.user.register.registertwo;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterTwoPresenter_MembersInjector implements MembersInjector<RegisterTwoPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RegisterTwoPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RegisterTwoPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new RegisterTwoPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RegisterTwoPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(RegisterTwoPresenter instance, IUserModel userModel) {
    // A direct field write, which works only because userModel is package-private and this class
    // shares its package.
    instance.userModel = userModel;
  }
}
