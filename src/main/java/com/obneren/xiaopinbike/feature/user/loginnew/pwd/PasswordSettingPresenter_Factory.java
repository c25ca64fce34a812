/*
 * Builds a PasswordSettingPresenter for Dagger. It calls the constructor with the view, then
 * assigns both model fields through PasswordSettingPresenter_MembersInjector. Each provider is
 * read at build time, so every get call yields a new presenter with freshly fetched dependencies.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordSettingPresenter_Factory implements Factory<PasswordSettingPresenter> {
  private final Provider<PasswordSettingContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public PasswordSettingPresenter_Factory(Provider<PasswordSettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  @Override
  public PasswordSettingPresenter get() {
    // Nothing is cached here: each call delegates to provideInstance and returns a new instance.
    return provideInstance(mViewProvider, userModelProvider, userNewModelProvider);
  }

  public static PasswordSettingPresenter provideInstance(
      Provider<PasswordSettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    // The constructor runs first and the fields are set second, so the presenter's models stay
    // null until the two inject calls below finish.
    PasswordSettingPresenter instance =
        new PasswordSettingPresenter(mViewProvider.get());
    PasswordSettingPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    PasswordSettingPresenter_MembersInjector.injectUserNewModel(instance,
        userNewModelProvider.get());
    return instance;
  }

  public static PasswordSettingPresenter_Factory create(
      Provider<PasswordSettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    return new PasswordSettingPresenter_Factory(mViewProvider, userModelProvider, userNewModelProvider);
  }

  /**
   * Returns a presenter with only the view set; both model fields remain null until something
   * injects them.
   */
  public static PasswordSettingPresenter newPasswordSettingPresenter(
      PasswordSettingContract.View mView) {
    return new PasswordSettingPresenter(mView);
  }
}
