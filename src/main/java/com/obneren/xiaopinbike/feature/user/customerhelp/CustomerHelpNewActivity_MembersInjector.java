/*
 * Dagger members injector for CustomerHelpNewActivity. Each injectMembers call takes a
 * CustomerHelpNewPresenter from the provider and stores it through AppBaseActivity's presenter
 * injection. The constructor and the static create method only keep the provider for later calls.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerHelpNewActivity_MembersInjector
    implements MembersInjector<CustomerHelpNewActivity> {
  private final Provider<CustomerHelpNewPresenter> mPresenterProvider;

  public CustomerHelpNewActivity_MembersInjector(
      Provider<CustomerHelpNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerHelpNewActivity> create(
      Provider<CustomerHelpNewPresenter> mPresenterProvider) {
    return new CustomerHelpNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerHelpNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
