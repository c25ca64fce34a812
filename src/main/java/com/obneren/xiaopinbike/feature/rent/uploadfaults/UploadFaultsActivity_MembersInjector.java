/*
 * Supplies UploadFaultsActivity with its presenter. On each injectMembers call it takes one
 * presenter from the provider and passes it to the base activity's injector, which sets the
 * mPresenter field.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFaultsActivity_MembersInjector implements MembersInjector<UploadFaultsActivity> {
    private final Provider<UploadFaultsPresenter> mPresenterProvider;

    public UploadFaultsActivity_MembersInjector(Provider<UploadFaultsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UploadFaultsActivity> create(Provider<UploadFaultsPresenter> mPresenterProvider) {
        return new UploadFaultsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UploadFaultsActivity instance) {
        AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
