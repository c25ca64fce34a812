/*
 * Sets MemberPresenter's injected userModel field. injectMembers takes one IUserModel from the
 * provider on each call, and the static injectUserModel lets MemberPresenter_Factory assign the
 * field directly right after it constructs a presenter.
 */
package com.obneren.xiaopinbike.feature.user.member;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPresenter_MembersInjector implements MembersInjector<MemberPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public MemberPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<MemberPresenter> create(Provider<IUserModel> userModelProvider) {
    return new MemberPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(MemberPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(MemberPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
