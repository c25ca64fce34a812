/*
 * Dagger members injector for the activity. injectMembers takes a new presenter from the provider
 * on each call and stores it through the base activity's injector. The activity's presenter field
 * is filled when the component injects it.
 */
package com.obneren.xiaopinbike.feature.rent.exchange;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCenterActivity_MembersInjector
    implements MembersInjector<ExchangeCenterActivity> {
  private final Provider<ExchangeCenterPresenter> mPresenterProvider;

  public ExchangeCenterActivity_MembersInjector(
      Provider<ExchangeCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeCenterActivity> create(
      Provider<ExchangeCenterPresenter> mPresenterProvider) {
    return new ExchangeCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCenterActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
