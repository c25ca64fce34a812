/*
 * Builds PasswordChangePresenter for injection: the presenter is constructed with the view from
 * one provider, then its model field is filled from the other. get() runs this full build each
 * time it is called.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordChangePresenter_Factory implements Factory<PasswordChangePresenter> {
  private final Provider<PasswordChangeContract.View> mViewProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PasswordChangePresenter_Factory(Provider<PasswordChangeContract.View> mViewProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    return provideInstance(mViewProvider, mIUserNewModelProvider);
  }

  public static PasswordChangePresenter provideInstance(
      Provider<PasswordChangeContract.View> mViewProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    // The order matters because the model field can only be written after the constructor has
    // produced the instance.
    PasswordChangePresenter instance = new PasswordChangePresenter(mViewProvider.get());
    PasswordChangePresenter_MembersInjector.injectMIUserNewModel(instance, mIUserNewModelProvider.get());
    return instance;
  }

  public static PasswordChangePresenter_Factory create(
      Provider<PasswordChangeContract.View> mViewProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PasswordChangePresenter_Factory(mViewProvider, mIUserNewModelProvider);
  }

  /**
   * Constructs the presenter with only its view, so mIUserNewModel stays unset until it is
   * injected separately.
   */
  public static PasswordChangePresenter newPasswordChangePresenter(PasswordChangeContract.View view) {
    return new PasswordChangePresenter(view);
  }
}
