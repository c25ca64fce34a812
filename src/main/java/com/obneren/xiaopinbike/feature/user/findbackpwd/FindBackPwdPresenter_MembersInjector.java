/*
 * Fills FindBackPwdPresenter's package-visible userModel field. injectMembers draws a model from
 * the provider on each call, and the static injectUserModel lets FindBackPwdPresenter_Factory set
 * the same field directly.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindBackPwdPresenter_MembersInjector implements MembersInjector<FindBackPwdPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public FindBackPwdPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<FindBackPwdPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new FindBackPwdPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(FindBackPwdPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(FindBackPwdPresenter instance, IUserModel userModel) {
    // A plain field assignment, so a later call replaces any earlier model.
    instance.userModel = userModel;
  }
}
