/*
 * Sets ForgetPwdThreePresenter's injected userModel field, which each of its network calls reads.
 * injectMembers draws one model from the provider per call. The static injectUserModel makes the
 * same assignment with a given model and is what the factory uses.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdThreePresenter_MembersInjector implements MembersInjector<ForgetPwdThreePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public ForgetPwdThreePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ForgetPwdThreePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new ForgetPwdThreePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(ForgetPwdThreePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectUserModel(ForgetPwdThreePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
