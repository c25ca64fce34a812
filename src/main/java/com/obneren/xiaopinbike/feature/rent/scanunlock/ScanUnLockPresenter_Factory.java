/*
 * Creates ScanUnLockPresenter instances for Dagger. get() asks the view provider for a view on
 * every call and passes it to the constructor, so each call returns a new presenter. create wraps
 * a provider in a factory, and newScanUnLockPresenter builds a presenter directly from a given
 * view without a provider.
 */
package com.obneren.xiaopinbike.feature.rent.scanunlock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanUnLockPresenter_Factory implements Factory<ScanUnLockPresenter> {
  private final Provider<ScanUnLockContract.View> mViewProvider;

  public ScanUnLockPresenter_Factory(Provider<ScanUnLockContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ScanUnLockPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static ScanUnLockPresenter provideInstance(Provider<ScanUnLockContract.View> mViewProvider) {
    return new ScanUnLockPresenter(mViewProvider.get());
  }

  public static ScanUnLockPresenter_Factory create(Provider<ScanUnLockContract.View> mViewProvider) {
    return new ScanUnLockPresenter_Factory(mViewProvider);
  }

  public static ScanUnLockPresenter newScanUnLockPresenter(ScanUnLockContract.View view) {
    return new ScanUnLockPresenter(view);
  }
}
