/*
 * Fills the activity's presenter: injectMembers takes a NameAuthenticatePresenter from the
 * provider and passes it to the base-activity injector, which sets mPresenter.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNameAuthenticateActivity_MembersInjector implements MembersInjector<NewNameAuthenticateActivity> {
  private final Provider<NameAuthenticatePresenter> mPresenterProvider;

  public NewNameAuthenticateActivity_MembersInjector(
      Provider<NameAuthenticatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewNameAuthenticateActivity> create(
      Provider<NameAuthenticatePresenter> mPresenterProvider) {
    return new NewNameAuthenticateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewNameAuthenticateActivity instance) {
    // Runs when inject(this) is called in setupActivityComponent.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
