/*
 * Dagger injector that fills the fragment's presenter. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and assigns it through
 * AppBaseFragment_MembersInjector.injectMPresenter.
 */
package com.obneren.xiaopinbike.feature.user.login.fragment;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOrRegisterFragment_MembersInjector implements MembersInjector<LoginOrRegisterFragment> {
  private final Provider<LoginOrRegisterPresenter> mPresenterProvider;

  public LoginOrRegisterFragment_MembersInjector(
      Provider<LoginOrRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginOrRegisterFragment> create(
      Provider<LoginOrRegisterPresenter> mPresenterProvider) {
    return new LoginOrRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginOrRegisterFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
