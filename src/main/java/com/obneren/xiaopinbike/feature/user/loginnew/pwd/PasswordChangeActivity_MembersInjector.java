/*
 * Supplies PasswordChangeActivity's presenter: each injectMembers call takes one presenter from
 * the provider and stores it through the base activity's injector helper.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordChangeActivity_MembersInjector implements MembersInjector<PasswordChangeActivity> {
  private final Provider<PasswordChangePresenter> mPresenterProvider;

  public PasswordChangeActivity_MembersInjector(
      Provider<PasswordChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry that wraps the given provider in a new injector.
   */
  public static MembersInjector<PasswordChangeActivity> create(
      Provider<PasswordChangePresenter> mPresenterProvider) {
    return new PasswordChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordChangeActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
