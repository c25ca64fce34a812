/*
 * Fills the three model fields of a ChooseCityPresenter from stored providers. injectMembers draws
 * one value from each provider and assigns it through the matching static method. Because the
 * assignments write the fields directly, rentModel, userModel and payModel must stay visible to
 * this package.
 */
package com.obneren.xiaopinbike.feature.rent.city;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityPresenter_MembersInjector
        implements MembersInjector<ChooseCityPresenter> {
    private final Provider<IRentModel> rentModelProvider;
    private final Provider<IUserModel> userModelProvider;
    private final Provider<IPayModel> payModelProvider;

    public ChooseCityPresenter_MembersInjector(
            Provider<IRentModel> rentModelProvider,
            Provider<IUserModel> userModelProvider,
            Provider<IPayModel> payModelProvider) {
        this.rentModelProvider = rentModelProvider;
        this.userModelProvider = userModelProvider;
        this.payModelProvider = payModelProvider;
    }

    public static MembersInjector<ChooseCityPresenter> create(
            Provider<IRentModel> rentModelProvider,
            Provider<IUserModel> userModelProvider,
            Provider<IPayModel> payModelProvider) {
        return new ChooseCityPresenter_MembersInjector(
                rentModelProvider, userModelProvider, payModelProvider);
    }

    /**
     * Assigns the rent model, then the user model, then the pay model, calling get() on each
     * provider once per injected instance.
     */
    @Override
    public void injectMembers(ChooseCityPresenter instance) {
        injectRentModel(instance, rentModelProvider.get());
        injectUserModel(instance, userModelProvider.get());
        injectPayModel(instance, payModelProvider.get());
    }

    /**
     * These static setters let other code in the package assign a single field without a
     * MembersInjector instance.
     */
    public static void injectRentModel(ChooseCityPresenter instance, IRentModel rentModel) {
        instance.rentModel = rentModel;
    }

    public static void injectUserModel(ChooseCityPresenter instance, IUserModel userModel) {
        instance.userModel = userModel;
    }

    public static void injectPayModel(ChooseCityPresenter instance, IPayModel payModel) {
        instance.payModel = payModel;
    }
}
