/*
 * Puts a RiderReportPresenter into a RiderReportActivity by passing the provider's value to
 * AppBaseActivity_MembersInjector.injectMPresenter. This sets the presenter field the activity
 * uses in submit. Each injectMembers call takes a new value from the provider.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiderReportActivity_MembersInjector implements MembersInjector<RiderReportActivity> {
  private final Provider<RiderReportPresenter> mPresenterProvider;

  public RiderReportActivity_MembersInjector(Provider<RiderReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiderReportActivity> create(
      Provider<RiderReportPresenter> mPresenterProvider) {
    return new RiderReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiderReportActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
