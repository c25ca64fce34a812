/*
 * Fills the presenter's userModel field. injectUserModel is static, so the factory can call it
 * directly without creating an injector.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardListPresenter_MembersInjector implements MembersInjector<MyCardListPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public MyCardListPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<MyCardListPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new MyCardListPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(MyCardListPresenter instance) {
    // Takes a value from userModelProvider on every call and writes it over any earlier value.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(MyCardListPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
