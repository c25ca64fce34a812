/*
 * Generated Dagger factory for the presenter that first builds it through the constructor with the
 * view from its provider, then sets the user model field. Each get call makes a new instance and
 * asks both providers again.
 */
package com.obneren.xiaopinbike.feature.rent.rentloading;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentLoadingPresenter_Factory implements Factory<RentLoadingPresenter> {
    private final Provider<RentLoadingContract.View> mViewProvider;

    private final Provider<IUserModel> userModelProvider;

    public RentLoadingPresenter_Factory(Provider<RentLoadingContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
        this.mViewProvider = mViewProvider;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public RentLoadingPresenter get() {
        return provideInstance(mViewProvider, userModelProvider);
    }

    public static RentLoadingPresenter provideInstance(Provider<RentLoadingContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
        RentLoadingPresenter instance = new RentLoadingPresenter(mViewProvider.get());
        // The user model is a field, not a constructor argument, so it is set only after
        // construction; the presenter must not use it inside its constructor.
        RentLoadingPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
        return instance;
    }

    public static RentLoadingPresenter_Factory create(Provider<RentLoadingContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
        return new RentLoadingPresenter_Factory(mViewProvider, userModelProvider);
    }

    /**
     * Builds the presenter without setting the user model, so the caller must inject it before
     * calling getUserStatus.
     */
    public static RentLoadingPresenter newRentLoadingPresenter(RentLoadingContract.View view) {
        return new RentLoadingPresenter(view);
    }
}
