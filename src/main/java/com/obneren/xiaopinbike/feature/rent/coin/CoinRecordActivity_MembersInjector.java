/*
 * Injects a CoinRecordActivity by taking a CoinRecordPresenter from its provider and passing it to
 * AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.obneren.xiaopinbike.feature.rent.coin;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinRecordActivity_MembersInjector
        implements MembersInjector<CoinRecordActivity> {
    private final Provider<CoinRecordPresenter> mPresenterProvider;

    public CoinRecordActivity_MembersInjector(
            Provider<CoinRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CoinRecordActivity> create(
            Provider<CoinRecordPresenter> mPresenterProvider) {
        return new CoinRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CoinRecordActivity instance) {
        // The presenter field is declared on the base activity, so the base class's injector
        // performs the assignment.
        AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
