/*
 * Fills in NameAuthenticateResultActivity's presenter field. Each injectMembers call takes a new
 * value from the provider and passes it to the base-activity injector, which stores it in
 * mPresenter. create is the static way to build this injector from a provider.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication.result;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthenticateResultActivity_MembersInjector
    implements MembersInjector<NameAuthenticateResultActivity> {
  private final Provider<NameAuthenticateResultPresenter> mPresenterProvider;

  public NameAuthenticateResultActivity_MembersInjector(
      Provider<NameAuthenticateResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NameAuthenticateResultActivity> create(
      Provider<NameAuthenticateResultPresenter> mPresenterProvider) {
    return new NameAuthenticateResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NameAuthenticateResultActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
