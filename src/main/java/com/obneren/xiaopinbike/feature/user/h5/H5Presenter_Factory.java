/*
 * Builds H5Presenter instances from three providers. The view goes to the constructor, and the two
 * models are set afterwards through H5Presenter_MembersInjector, so each get() returns a new
 * presenter with its fields filled.
 */
package com.obneren.xiaopinbike.feature.user.h5;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5Presenter_Factory implements Factory<H5Presenter> {
    /**
     * Each provider is only held here and is not asked for a value until get() runs.
     */
    private final Provider<H5Contract.View> mViewProvider;
    private final Provider<IUserModel> mIUserModelProvider;
    private final Provider<IRentModel> mIRentModelProvider;

    public H5Presenter_Factory(Provider<H5Contract.View> mViewProvider, Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
        this.mViewProvider = mViewProvider;
        this.mIUserModelProvider = mIUserModelProvider;
        this.mIRentModelProvider = mIRentModelProvider;
    }

    @Override
    public H5Presenter get() {
        // Each call pulls fresh values from all three providers rather than caching a presenter.
        return provideInstance(this.mViewProvider, this.mIUserModelProvider, this.mIRentModelProvider);
    }

    public static H5Presenter provideInstance(Provider<H5Contract.View> mViewProvider, Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
        // Construction comes first and field injection second; a presenter made only by the
        // constructor, as newH5Presenter does, keeps both model fields null.
        H5Presenter instance = new H5Presenter(mViewProvider.get());
        H5Presenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
        H5Presenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
        return instance;
    }

    public static H5Presenter_Factory create(Provider<H5Contract.View> mViewProvider, Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
        return new H5Presenter_Factory(mViewProvider, mIUserModelProvider, mIRentModelProvider);
    }

    public static H5Presenter newH5Presenter(H5Contract.View view) {
        return new H5Presenter(view);
    }
}
