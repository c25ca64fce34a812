/*
 * Sets the presenter on a MopedFaultReportActivity through the base-class injector
 * AppBaseActivity_MembersInjector. The field is declared in AppBaseActivity, which is why no
 * presenter field of the activity itself is set here. Each injectMembers call takes a new value
 * from the provider.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MopedFaultReportActivity_MembersInjector implements MembersInjector<MopedFaultReportActivity> {
  private final Provider<MopedFaultReportPresenter> mPresenterProvider;

  public MopedFaultReportActivity_MembersInjector(
      Provider<MopedFaultReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MopedFaultReportActivity> create(
      Provider<MopedFaultReportPresenter> mPresenterProvider) {
    return new MopedFaultReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MopedFaultReportActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
