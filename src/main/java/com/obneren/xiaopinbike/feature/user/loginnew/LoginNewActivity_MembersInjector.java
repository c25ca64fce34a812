/*
 * Supplies LoginNewActivity with its presenter. Each injectMembers call asks the provider for a
 * presenter and passes it to the base activity's injector, which sets the mPresenter field. The
 * provider decides whether that presenter is newly built or reused.
 */
package com.obneren.xiaopinbike.feature.user.loginnew;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginNewActivity_MembersInjector implements MembersInjector<LoginNewActivity> {
  private final Provider<LoginNewPresenter> mPresenterProvider;

  public LoginNewActivity_MembersInjector(Provider<LoginNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginNewActivity> create(
      Provider<LoginNewPresenter> mPresenterProvider) {
    return new LoginNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
