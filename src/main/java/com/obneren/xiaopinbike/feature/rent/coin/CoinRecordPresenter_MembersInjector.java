/*
 * Assigns the userNewModel field of a CoinRecordPresenter. injectMembers takes the value from the
 * stored provider. The static injectUserNewModel is also called by CoinRecordPresenter_Factory, so
 * both paths set the same field.
 */
package com.obneren.xiaopinbike.feature.rent.coin;

import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinRecordPresenter_MembersInjector
        implements MembersInjector<CoinRecordPresenter> {
    private final Provider<IUserNewModel> userNewModelProvider;

    public CoinRecordPresenter_MembersInjector(Provider<IUserNewModel> userNewModelProvider) {
        this.userNewModelProvider = userNewModelProvider;
    }

    public static MembersInjector<CoinRecordPresenter> create(
            Provider<IUserNewModel> userNewModelProvider) {
        return new CoinRecordPresenter_MembersInjector(userNewModelProvider);
    }

    @Override
    public void injectMembers(CoinRecordPresenter instance) {
        injectUserNewModel(instance, userNewModelProvider.get());
    }

    public static void injectUserNewModel(CoinRecordPresenter instance, IUserNewModel userNewModel) {
        instance.userNewModel = userNewModel;
    }
}
