/*
 * Puts an InvoicePresenter taken from its provider into an InvoiceActivity. The field written is
 * the inherited presenter field, so the assignment goes through AppBaseActivity_MembersInjector.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceActivity_MembersInjector implements MembersInjector<InvoiceActivity> {
    private final Provider<InvoicePresenter> mPresenterProvider;

    public InvoiceActivity_MembersInjector(Provider<InvoicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InvoiceActivity> create(Provider<InvoicePresenter> mPresenterProvider) {
        return new InvoiceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InvoiceActivity instance) {
        // Each injection makes a new provider call.
        AppBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
