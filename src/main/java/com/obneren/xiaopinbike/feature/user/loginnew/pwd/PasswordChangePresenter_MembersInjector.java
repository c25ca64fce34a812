/*
 * Fills PasswordChangePresenter's mIUserNewModel field from a provider. The factory also calls the
 * static helper directly after constructing a presenter.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordChangePresenter_MembersInjector implements MembersInjector<PasswordChangePresenter> {
  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PasswordChangePresenter_MembersInjector(
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  public static MembersInjector<PasswordChangePresenter> create(
      Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PasswordChangePresenter_MembersInjector(mIUserNewModelProvider);
  }

  @Override
  public void injectMembers(PasswordChangePresenter instance) {
    injectMIUserNewModel(instance, mIUserNewModelProvider.get());
  }

  /**
   * Writes the field directly, so mIUserNewModel must stay visible within this package for this
   * assignment to compile.
   */
  public static void injectMIUserNewModel(PasswordChangePresenter instance, IUserNewModel mIUserNewModel) {
    instance.mIUserNewModel = mIUserNewModel;
  }
}
