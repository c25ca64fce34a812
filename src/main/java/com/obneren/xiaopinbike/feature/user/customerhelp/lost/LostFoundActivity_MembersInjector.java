/*
 * Dagger members injector for the lost-item activity. Each injectMembers call takes one presenter
 * from the provider and writes it, through AppBaseActivity_MembersInjector, into the field held by
 * the base activity.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.lost;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostFoundActivity_MembersInjector implements MembersInjector<LostFoundActivity> {
    private final Provider<LostFoundPresenter> mPresenterProvider;

    public LostFoundActivity_MembersInjector(Provider<LostFoundPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LostFoundActivity> create(Provider<LostFoundPresenter> mPresenterProvider) {
        return new LostFoundActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LostFoundActivity instance) {
        AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
