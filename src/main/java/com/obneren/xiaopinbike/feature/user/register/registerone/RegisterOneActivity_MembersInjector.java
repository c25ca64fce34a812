/*
 * Injects RegisterOneActivity by setting the presenter field it inherits from AppBaseActivity,
 * delegating to AppBaseActivity_MembersInjector; the presenter is taken from the provider each
 * time injectMembers runs, and create wraps a provider into this injector.
 */
package com.obneren.xiaopinbike.feature.user.register.registerone;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOneActivity_MembersInjector implements MembersInjector<RegisterOneActivity> {
  private final Provider<RegisterOnePresenter> mPresenterProvider;

  public RegisterOneActivity_MembersInjector(Provider<RegisterOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterOneActivity> create(
      Provider<RegisterOnePresenter> mPresenterProvider) {
    return new RegisterOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterOneActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
