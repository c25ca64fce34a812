/*
 * Builds a CoinRecordPresenter in two steps. It constructs the presenter with the view from
 * mViewProvider, then assigns userNewModel through CoinRecordPresenter_MembersInjector. get()
 * calls provideInstance, so each call produces a new presenter.
 */
package com.obneren.xiaopinbike.feature.rent.coin;

import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinRecordPresenter_Factory implements Factory<CoinRecordPresenter> {
    private final Provider<CoinRecordContract.View> mViewProvider;

    private final Provider<IUserNewModel> userNewModelProvider;

    public CoinRecordPresenter_Factory(
            Provider<CoinRecordContract.View> mViewProvider,
            Provider<IUserNewModel> userNewModelProvider) {
        this.mViewProvider = mViewProvider;
        this.userNewModelProvider = userNewModelProvider;
    }

    @Override
    public CoinRecordPresenter get() {
        return provideInstance(mViewProvider, userNewModelProvider);
    }

    public static CoinRecordPresenter provideInstance(
            Provider<CoinRecordContract.View> mViewProvider,
            Provider<IUserNewModel> userNewModelProvider) {
        // The constructor argument is supplied first and the field afterwards, so the presenter
        // has no model while its constructor runs.
        CoinRecordPresenter instance = new CoinRecordPresenter(mViewProvider.get());
        CoinRecordPresenter_MembersInjector.injectUserNewModel(instance, userNewModelProvider.get());
        return instance;
    }

    public static CoinRecordPresenter_Factory create(
            Provider<CoinRecordContract.View> mViewProvider,
            Provider<IUserNewModel> userNewModelProvider) {
        return new CoinRecordPresenter_Factory(mViewProvider, userNewModelProvider);
    }

    /**
     * Leaves userNewModel null until it is injected separately.
     */
    public static CoinRecordPresenter newCoinRecordPresenter(CoinRecordContract.View view) {
        return new CoinRecordPresenter(view);
    }
}
