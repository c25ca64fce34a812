/*
 * Builds SettingPresenter for Dagger. get() takes the view from its provider, calls the
 * constructor, then sets the two model fields through SettingPresenter_MembersInjector. The order
 * matters because the models are fields rather than constructor parameters. A presenter made with
 * newSettingPresenter has both models null until something injects them.
 */
package com.obneren.xiaopinbike.feature.user.setting;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public SettingPresenter_Factory(Provider<SettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each call creates a new presenter; this factory caches nothing.
    return provideInstance(mViewProvider, userModelProvider, userNewModelProvider);
  }

  public static SettingPresenter provideInstance(Provider<SettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    // The constructor runs first and field injection follows, so both model fields are null
    // between these two steps.
    SettingPresenter instance = new SettingPresenter(mViewProvider.get());
    SettingPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    SettingPresenter_MembersInjector.injectUserNewModel(instance, userNewModelProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(Provider<SettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    return new SettingPresenter_Factory(mViewProvider, userModelProvider, userNewModelProvider);
  }

  /**
   * Skips field injection, leaving userModel and userNewModel null.
   */
  public static SettingPresenter newSettingPresenter(SettingContract.View mView) {
    return new SettingPresenter(mView);
  }
}
