/*
 * Assigns the two model fields of an existing PasswordSettingPresenter. It does this either from
 * its stored providers through injectMembers, or directly through the static helpers that the
 * factory also calls. Because it writes package-private fields, it has to live in the presenter's
 * package.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordSettingPresenter_MembersInjector implements MembersInjector<PasswordSettingPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public PasswordSettingPresenter_MembersInjector(Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    this.userModelProvider = userModelProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  public static MembersInjector<PasswordSettingPresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    return new PasswordSettingPresenter_MembersInjector(userModelProvider, userNewModelProvider);
  }

  @Override
  public void injectMembers(PasswordSettingPresenter instance) {
    // The providers are read on every call, so injecting the same instance twice fetches the
    // dependencies again.
    injectUserModel(instance, userModelProvider.get());
    injectUserNewModel(instance, userNewModelProvider.get());
  }

  /**
   * A plain assignment with no null check: whatever value is passed replaces the current field.
   */
  public static void injectUserModel(PasswordSettingPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectUserNewModel(PasswordSettingPresenter instance,
      IUserNewModel userNewModel) {
    instance.userNewModel = userNewModel;
  }
}
