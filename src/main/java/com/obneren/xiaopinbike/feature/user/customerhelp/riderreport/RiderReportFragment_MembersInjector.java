/*
 * Injects the presenter into the fragment after construction by delegating to
 * AppBaseFragment_MembersInjector.injectMPresenter, so the field filled is the one the base
 * fragment declares; each injectMembers call asks the provider for a value.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.riderreport;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiderReportFragment_MembersInjector implements MembersInjector<RiderReportFragment> {
  private final Provider<RiderReportPresenter> mPresenterProvider;

  public RiderReportFragment_MembersInjector(
      Provider<RiderReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiderReportFragment> create(
      Provider<RiderReportPresenter> mPresenterProvider) {
    return new RiderReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiderReportFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
