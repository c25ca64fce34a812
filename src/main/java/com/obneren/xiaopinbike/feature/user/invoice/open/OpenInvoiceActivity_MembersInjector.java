/*
 * Sets the presenter on OpenInvoiceActivity: injectMembers pulls a presenter from the provider and
 * hands it to AppBaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field
 * that the activity inherits from its base class.
 */
package com.obneren.xiaopinbike.feature.user.invoice.open;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenInvoiceActivity_MembersInjector implements MembersInjector<OpenInvoiceActivity> {
  private final Provider<OpenInvoicePresenter> mPresenterProvider;

  public OpenInvoiceActivity_MembersInjector(Provider<OpenInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenInvoiceActivity> create(
      Provider<OpenInvoicePresenter> mPresenterProvider) {
    return new OpenInvoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenInvoiceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
