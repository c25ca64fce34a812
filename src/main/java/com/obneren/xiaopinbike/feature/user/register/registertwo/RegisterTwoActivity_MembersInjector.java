/*
 * Fills RegisterTwoActivity's injected fields. injectMembers takes a presenter from the provider
 * on each call and passes it to the base-activity injector, which stores it as mPresenter. create
 * and the constructor only keep the provider.
 */
package com.obneren.xiaopinbike.feature.user.register.registertwo;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterTwoActivity_MembersInjector implements MembersInjector<RegisterTwoActivity> {
  private final Provider<RegisterTwoPresenter> mPresenterProvider;

  public RegisterTwoActivity_MembersInjector(Provider<RegisterTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterTwoActivity> create(
      Provider<RegisterTwoPresenter> mPresenterProvider) {
    return new RegisterTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterTwoActivity instance) {
    // A new get() call here means each injection may receive its own presenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
