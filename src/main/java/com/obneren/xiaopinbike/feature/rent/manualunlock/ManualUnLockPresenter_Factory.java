/*
 * Dagger factory for ManualUnLockPresenter that needs only the view. get and provideInstance build
 * a new presenter from the view provider's current value on every call, and
 * newManualUnLockPresenter does the same from a view passed in directly. The presenter has no
 * injected fields, so no members-injector step follows construction.
 */
package com.obneren.xiaopinbike.feature.rent.manualunlock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualUnLockPresenter_Factory implements Factory<ManualUnLockPresenter> {
  private final Provider<ManualUnLockContract.View> mViewProvider;

  public ManualUnLockPresenter_Factory(Provider<ManualUnLockContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ManualUnLockPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static ManualUnLockPresenter provideInstance(Provider<ManualUnLockContract.View> mViewProvider) {
    return new ManualUnLockPresenter(mViewProvider.get());
  }

  public static ManualUnLockPresenter_Factory create(
      Provider<ManualUnLockContract.View> mViewProvider) {
    return new ManualUnLockPresenter_Factory(mViewProvider);
  }

  public static ManualUnLockPresenter newManualUnLockPresenter(ManualUnLockContract.View view) {
    return new ManualUnLockPresenter(view);
  }
}
