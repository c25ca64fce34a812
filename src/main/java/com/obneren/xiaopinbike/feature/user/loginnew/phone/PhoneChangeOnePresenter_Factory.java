/*
 * Builds screen-one presenters from a provider of the view. get and provideInstance create a new
 * presenter on every call and fetch the view from the provider each time. create wraps a provider
 * in a factory. newPhoneChangeOnePresenter builds a presenter straight from a view, with no
 * provider.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneChangeOnePresenter_Factory implements Factory<PhoneChangeOnePresenter> {
    private final Provider<PhoneChangeOneContract.View> mViewProvider;

    public PhoneChangeOnePresenter_Factory(Provider<PhoneChangeOneContract.View> mViewProvider) {
        this.mViewProvider = mViewProvider;
    }

    @Override
    public PhoneChangeOnePresenter get() {
        return provideInstance(mViewProvider);
    }

    public static PhoneChangeOnePresenter provideInstance(Provider<PhoneChangeOneContract.View> mViewProvider) {
        return new PhoneChangeOnePresenter(mViewProvider.get());
    }

    public static PhoneChangeOnePresenter_Factory create(Provider<PhoneChangeOneContract.View> mViewProvider) {
        return new PhoneChangeOnePresenter_Factory(mViewProvider);
    }

    public static PhoneChangeOnePresenter newPhoneChangeOnePresenter(PhoneChangeOneContract.View view) {
        return new PhoneChangeOnePresenter(view);
    }
}
