/*
 * Generated Dagger injector that sets the presenter's package-visible user model field, both
 * through injectMembers and through a static helper that the factory calls.
 */
package com.obneren.xiaopinbike.feature.rent.rentloading;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentLoadingPresenter_MembersInjector implements MembersInjector<RentLoadingPresenter> {
    private final Provider<IUserModel> userModelProvider;

    public RentLoadingPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
        this.userModelProvider = userModelProvider;
    }

    public static MembersInjector<RentLoadingPresenter> create(Provider<IUserModel> userModelProvider) {
        return new RentLoadingPresenter_MembersInjector(userModelProvider);
    }

    @Override
    public void injectMembers(RentLoadingPresenter instance) {
        injectUserModel(instance, userModelProvider.get());
    }

    public static void injectUserModel(RentLoadingPresenter instance, IUserModel userModel) {
        // A direct field write, which works only because the field is not private and this class
        // shares the presenter's package.
        instance.userModel = userModel;
    }
}
