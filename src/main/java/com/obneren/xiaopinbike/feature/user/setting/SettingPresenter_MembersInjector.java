/*
 * Fills SettingPresenter's package-visible userModel and userNewModel fields after construction.
 * injectMembers fetches one instance from each provider and hands it to the static setters, which
 * the factory also calls directly. Being in the same package is what lets these setters write the
 * fields.
 */
package com.obneren.xiaopinbike.feature.user.setting;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public SettingPresenter_MembersInjector(Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    this.userModelProvider = userModelProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  public static MembersInjector<SettingPresenter> create(Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    return new SettingPresenter_MembersInjector(userModelProvider, userNewModelProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Each call asks the providers again, so whether the presenter gets shared or fresh models
    // depends on how the providers are scoped.
    injectUserModel(instance, userModelProvider.get());
    injectUserNewModel(instance, userNewModelProvider.get());
  }

  /**
   * A plain assignment with no null check; it can be called again to replace the model.
   */
  public static void injectUserModel(SettingPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectUserNewModel(SettingPresenter instance, IUserNewModel userNewModel) {
    instance.userNewModel = userNewModel;
  }
}
