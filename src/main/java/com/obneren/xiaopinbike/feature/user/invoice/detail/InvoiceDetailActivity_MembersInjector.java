/*
 * Supplies InvoiceDetailActivity with its presenter. injectMembers takes one presenter from the
 * stored provider and passes it to AppBaseActivity_MembersInjector.injectMPresenter. The activity
 * declares no injected fields of its own, so the presenter is the only value set.
 */
package com.obneren.xiaopinbike.feature.user.invoice.detail;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailActivity_MembersInjector implements MembersInjector<InvoiceDetailActivity> {
  private final Provider<InvoiceDetailPresenter> mPresenterProvider;

  public InvoiceDetailActivity_MembersInjector(
      Provider<InvoiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceDetailActivity> create(
      Provider<InvoiceDetailPresenter> mPresenterProvider) {
    return new InvoiceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailActivity instance) {
    // Each call asks the provider again, so repeated injection may supply a different presenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
