/*
 * Assigns the two model fields of a PhoneInputPresenter. injectMembers takes them from the held
 * providers, while the static injectUserModel and injectUserNewModel set them directly; the
 * presenter factory calls the static pair right after construction.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneInputPresenter_MembersInjector implements MembersInjector<PhoneInputPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public PhoneInputPresenter_MembersInjector(
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    this.userModelProvider = userModelProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  public static MembersInjector<PhoneInputPresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    return new PhoneInputPresenter_MembersInjector(userModelProvider, userNewModelProvider);
  }

  @Override
  public void injectMembers(PhoneInputPresenter instance) {
    // Each call reads both providers again, so whether instances are shared depends on the
    // providers.
    injectUserModel(instance, userModelProvider.get());
    injectUserNewModel(instance, userNewModelProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter's fields are package-private and
   * this class sits in the same package.
   */
  public static void injectUserModel(PhoneInputPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectUserNewModel(
      PhoneInputPresenter instance, IUserNewModel userNewModel) {
    instance.userNewModel = userNewModel;
  }
}
