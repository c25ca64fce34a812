package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ForgetPwdTwoPresenter's injected userModel field. The factory calls injectUserModel
 * directly after constructing the presenter, and injectMembers fetches a model from the provider
 * for an instance that already exists.
 */
public final class ForgetPwdTwoPresenter_MembersInjector implements MembersInjector<ForgetPwdTwoPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public ForgetPwdTwoPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ForgetPwdTwoPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new ForgetPwdTwoPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(ForgetPwdTwoPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(ForgetPwdTwoPresenter instance, IUserModel userModel) {
    // A direct field write from the same package, so userModel cannot be made private without
    // breaking this line.
    instance.userModel = userModel;
  }
}
