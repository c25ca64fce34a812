/*
 * Assigns the userModel field of an existing ForgetPwdOnePresenter. injectMembers fetches a model
 * from the provider on each call, while the static injectUserModel takes the model directly and is
 * the method the factory calls.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdOnePresenter_MembersInjector implements MembersInjector<ForgetPwdOnePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public ForgetPwdOnePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ForgetPwdOnePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new ForgetPwdOnePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(ForgetPwdOnePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(ForgetPwdOnePresenter instance, IUserModel userModel) {
    // Writes the field directly, so this class depends on userModel being visible within this
    // package.
    instance.userModel = userModel;
  }
}
