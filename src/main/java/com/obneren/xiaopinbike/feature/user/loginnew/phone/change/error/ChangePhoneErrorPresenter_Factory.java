/*
 * Creates ChangePhoneErrorPresenter instances from a view provider. get() and provideInstance ask
 * the provider and build a new presenter on every call, while newChangePhoneErrorPresenter builds
 * one from a view passed in directly. No members are injected, since the presenter's only
 * dependency comes through its constructor.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneErrorPresenter_Factory implements Factory<ChangePhoneErrorPresenter> {
  private final Provider<ChangePhoneErrorContract.View> mViewProvider;

  public ChangePhoneErrorPresenter_Factory(Provider<ChangePhoneErrorContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChangePhoneErrorPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static ChangePhoneErrorPresenter provideInstance(
      Provider<ChangePhoneErrorContract.View> mViewProvider) {
    return new ChangePhoneErrorPresenter(mViewProvider.get());
  }

  public static ChangePhoneErrorPresenter_Factory create(
      Provider<ChangePhoneErrorContract.View> mViewProvider) {
    return new ChangePhoneErrorPresenter_Factory(mViewProvider);
  }

  public static ChangePhoneErrorPresenter newChangePhoneErrorPresenter(
      ChangePhoneErrorContract.View view) {
    return new ChangePhoneErrorPresenter(view);
  }
}
