/*
 * Fills AppealPresenter's package-visible userModel field. injectMembers uses the stored provider,
 * and AppealPresenter_Factory calls the static injectUserModel directly.
 */
package com.obneren.xiaopinbike.feature.user.appeal;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealPresenter_MembersInjector implements MembersInjector<AppealPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public AppealPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<AppealPresenter> create(Provider<IUserModel> userModelProvider) {
    return new AppealPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(AppealPresenter instance) {
    // The provider is read on each call, so injecting the same instance again may replace its
    // model.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(AppealPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
