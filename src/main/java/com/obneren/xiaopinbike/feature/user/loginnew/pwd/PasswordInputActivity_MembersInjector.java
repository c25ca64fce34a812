/*
 * Injects the activity's presenter through the shared base-activity injector, taking a fresh
 * instance from the provider each time injectMembers runs.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordInputActivity_MembersInjector
    implements MembersInjector<PasswordInputActivity> {
  private final Provider<PasswordInputPresenter> mPresenterProvider;

  public PasswordInputActivity_MembersInjector(
      Provider<PasswordInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordInputActivity> create(
      Provider<PasswordInputPresenter> mPresenterProvider) {
    return new PasswordInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordInputActivity instance) {
    // The presenter field belongs to AppBaseActivity, so its injector sets it rather than this
    // class touching the field directly.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
