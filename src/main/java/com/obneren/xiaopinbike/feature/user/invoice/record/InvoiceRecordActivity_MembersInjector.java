/*
 * Fills in an InvoiceRecordActivity's presenter by taking a value from the provider each time
 * injectMembers runs.
 */
package com.obneren.xiaopinbike.feature.user.invoice.record;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceRecordActivity_MembersInjector
    implements MembersInjector<InvoiceRecordActivity> {
  private final Provider<InvoiceRecordPresenter> mPresenterProvider;

  public InvoiceRecordActivity_MembersInjector(
      Provider<InvoiceRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceRecordActivity> create(
      Provider<InvoiceRecordPresenter> mPresenterProvider) {
    return new InvoiceRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceRecordActivity instance) {
    // The presenter field belongs to AppBaseActivity, so the assignment is left to that class's
    // injector instead of being done here.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
