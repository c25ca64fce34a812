/*
 * Fills the userModel field of a MyCardDetailPresenter. injectMembers takes the model from the
 * stored provider, while the static injectUserModel sets a model that is passed in, as
 * MyCardDetailPresenter_Factory does right after construction.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.detail;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardDetailPresenter_MembersInjector implements MembersInjector<MyCardDetailPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public MyCardDetailPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<MyCardDetailPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new MyCardDetailPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(MyCardDetailPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * The field is written directly, so it cannot be private. Calling this again replaces the
   * earlier model.
   */
  public static void injectUserModel(MyCardDetailPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
