/*
 * Dagger members injector that sets the activity's presenter field from a provider. Each
 * injectMembers call asks the provider once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideReturnParkingActivity_MembersInjector implements MembersInjector<GuideReturnParkingActivity> {
    private final Provider<GuideReturnParkingPresenter> mPresenterProvider;

    public GuideReturnParkingActivity_MembersInjector(Provider<GuideReturnParkingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GuideReturnParkingActivity> create(Provider<GuideReturnParkingPresenter> mPresenterProvider) {
        return new GuideReturnParkingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GuideReturnParkingActivity instance) {
        // The presenter field lives in the base activity, so the write goes through
        // AppBaseActivity_MembersInjector.
        AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
