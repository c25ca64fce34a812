/*
 * Injects the presenter into PasswordSettingActivity. Each injectMembers call takes one instance
 * from the provider and passes it to the base activity's injector, which sets mPresenter; create
 * builds the same object as the constructor.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordSettingActivity_MembersInjector implements MembersInjector<PasswordSettingActivity> {
  private final Provider<PasswordSettingPresenter> mPresenterProvider;

  public PasswordSettingActivity_MembersInjector(Provider<PasswordSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordSettingActivity> create(
      Provider<PasswordSettingPresenter> mPresenterProvider) {
    return new PasswordSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordSettingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
