/*
 * Generated Dagger members injector that sets the activity's presenter field through the base
 * activity's injector, taking a fresh value from the provider on each injectMembers call.
 */
package com.obneren.xiaopinbike.feature.rent.rentloading;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentLoadingActivity_MembersInjector implements MembersInjector<RentLoadingActivity> {
    private final Provider<RentLoadingPresenter> mPresenterProvider;

    public RentLoadingActivity_MembersInjector(Provider<RentLoadingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RentLoadingActivity> create(Provider<RentLoadingPresenter> mPresenterProvider) {
        return new RentLoadingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RentLoadingActivity instance) {
        // The field lives in AppBaseActivity, so injection goes through that class's injector
        // instead of assigning it directly.
        AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
