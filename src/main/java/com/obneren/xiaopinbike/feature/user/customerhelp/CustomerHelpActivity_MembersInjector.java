/*
 * Dagger members injector for CustomerHelpActivity. Each injectMembers call asks the provider for
 * a CustomerHelpPresenter and stores it through AppBaseActivity's presenter injection. The
 * constructor and create only keep the provider; whether each call yields a new presenter depends
 * on that provider.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerHelpActivity_MembersInjector
    implements MembersInjector<CustomerHelpActivity> {
  private final Provider<CustomerHelpPresenter> mPresenterProvider;

  public CustomerHelpActivity_MembersInjector(
      Provider<CustomerHelpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerHelpActivity> create(
      Provider<CustomerHelpPresenter> mPresenterProvider) {
    return new CustomerHelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerHelpActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
