/*
 * Writes the user model into the card-choice presenter's userModel field. injectMembers takes it
 * from the stored provider, and the static injectUserModel takes a given instance and is also used
 * by the factory.
 */
package com.obneren.xiaopinbike.feature.pay.cyclingCardChoose;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyclingCardChoosePresenter_MembersInjector implements MembersInjector<CyclingCardChoosePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public CyclingCardChoosePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<CyclingCardChoosePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new CyclingCardChoosePresenter_MembersInjector(userModelProvider);
  }

  /**
   * Takes a fresh value from the provider on each call and overwrites any earlier userModel.
   */
  @Override
  public void injectMembers(CyclingCardChoosePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * A direct field write that relies on package access and does no null check.
   */
  public static void injectUserModel(CyclingCardChoosePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
