/*
 * Injects the presenter into the activity by delegating to the base activity's injector. Each
 * injectMembers call asks the provider for a presenter.
 */
package com.obneren.xiaopinbike.feature.user.invoice.travel;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceTravelActivity_MembersInjector implements MembersInjector<InvoiceTravelActivity> {
  private final Provider<InvoiceTravelPresenter> mPresenterProvider;

  public InvoiceTravelActivity_MembersInjector(Provider<InvoiceTravelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceTravelActivity> create(
      Provider<InvoiceTravelPresenter> mPresenterProvider) {
    return new InvoiceTravelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceTravelActivity instance) {
    // The presenter field lives in AppBaseActivity, so assignment goes through that class's
    // injector.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
