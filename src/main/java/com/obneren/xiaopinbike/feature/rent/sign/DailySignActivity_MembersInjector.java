/*
 * Dagger members injector for DailySignActivity: injectMembers takes a presenter from the provider
 * and assigns it through AppBaseActivity_MembersInjector.injectMPresenter, which sets the
 * mPresenter field the activity inherits.
 */
package com.obneren.xiaopinbike.feature.rent.sign;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailySignActivity_MembersInjector implements MembersInjector<DailySignActivity> {
    private final Provider<DailySignPresenter> mPresenterProvider;

    public DailySignActivity_MembersInjector(Provider<DailySignPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DailySignActivity> create(Provider<DailySignPresenter> mPresenterProvider) {
        return new DailySignActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DailySignActivity instance) {
        // This has to run before initData, which calls mPresenter directly.
        AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
