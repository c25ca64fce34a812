/*
 * Dagger members injector for the verification activity: it takes a presenter from the provider
 * and stores it in the inherited mPresenter field through AppBaseActivity's injector. It runs when
 * setupActivityComponent calls the user component's inject(this).
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthenticateActivity_MembersInjector implements MembersInjector<NameAuthenticateActivity> {
  private final Provider<NameAuthenticatePresenter> mPresenterProvider;

  public NameAuthenticateActivity_MembersInjector(
      Provider<NameAuthenticatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NameAuthenticateActivity> create(
      Provider<NameAuthenticatePresenter> mPresenterProvider) {
    return new NameAuthenticateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NameAuthenticateActivity instance) {
    // The activity declares no injected fields of its own, so only the base class's presenter
    // field is set.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
