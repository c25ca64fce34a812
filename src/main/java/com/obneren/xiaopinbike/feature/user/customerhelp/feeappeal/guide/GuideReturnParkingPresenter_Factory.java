/*
 * Dagger factory that builds GuideReturnParkingPresenter from a view provider. get delegates to
 * provideInstance, which asks the provider once per presenter. newGuideReturnParkingPresenter
 * builds one from a view already in hand. None of these paths sets mIUserModel.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideReturnParkingPresenter_Factory implements Factory<GuideReturnParkingPresenter> {
    private final Provider<GuideReturnParkingContract.View> mViewProvider;

    public GuideReturnParkingPresenter_Factory(Provider<GuideReturnParkingContract.View> mViewProvider) {
        this.mViewProvider = mViewProvider;
    }

    @Override
    public GuideReturnParkingPresenter get() {
        return provideInstance(mViewProvider);
    }

    public static GuideReturnParkingPresenter provideInstance(Provider<GuideReturnParkingContract.View> mViewProvider) {
        return new GuideReturnParkingPresenter(mViewProvider.get());
    }

    public static GuideReturnParkingPresenter_Factory create(Provider<GuideReturnParkingContract.View> mViewProvider) {
        return new GuideReturnParkingPresenter_Factory(mViewProvider);
    }

    public static GuideReturnParkingPresenter newGuideReturnParkingPresenter(GuideReturnParkingContract.View mView) {
        return new GuideReturnParkingPresenter(mView);
    }
}
