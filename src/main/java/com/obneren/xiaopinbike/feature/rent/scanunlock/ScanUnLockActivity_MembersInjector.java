/*
 * Injects the scan screen's presenter. injectMembers takes a presenter from the provider on each
 * call and stores it through the base activity's injector, because mPresenter is set by
 * AppBaseActivity_MembersInjector rather than by this class.
 */
package com.obneren.xiaopinbike.feature.rent.scanunlock;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanUnLockActivity_MembersInjector implements MembersInjector<ScanUnLockActivity> {
  private final Provider<ScanUnLockPresenter> mPresenterProvider;

  public ScanUnLockActivity_MembersInjector(Provider<ScanUnLockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanUnLockActivity> create(
      Provider<ScanUnLockPresenter> mPresenterProvider) {
    return new ScanUnLockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanUnLockActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
