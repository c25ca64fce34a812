/*
 * Sets H5Presenter's two model fields on an existing instance, either from stored providers
 * through injectMembers or directly through the static inject methods that H5Presenter_Factory
 * also calls.
 */
package com.obneren.xiaopinbike.feature.user.h5;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Presenter_MembersInjector implements MembersInjector<H5Presenter> {
    private final Provider<IUserModel> mIUserModelProvider;
    private final Provider<IRentModel> mIRentModelProvider;

    public H5Presenter_MembersInjector(Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
        this.mIUserModelProvider = mIUserModelProvider;
        this.mIRentModelProvider = mIRentModelProvider;
    }

    public static MembersInjector<H5Presenter> create(Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
        return new H5Presenter_MembersInjector(mIUserModelProvider, mIRentModelProvider);
    }

    @Override
    public void injectMembers(H5Presenter instance) {
        // Each call asks the providers for a value again, so repeated injection can replace the
        // models already on the instance.
        injectMIUserModel(instance, this.mIUserModelProvider.get());
        injectMIRentModel(instance, this.mIRentModelProvider.get());
    }

    public static void injectMIUserModel(H5Presenter instance, IUserModel mIUserModel) {
        // This is a plain field assignment, which is why the target fields are package-visible
        // rather than private.
        instance.mIUserModel = mIUserModel;
    }

    public static void injectMIRentModel(H5Presenter instance, IRentModel mIRentModel) {
        instance.mIRentModel = mIRentModel;
    }
}
