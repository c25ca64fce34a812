/*
 * Injects MopedFaultReportFragment by taking one MopedFaultReportPresenter from its provider and
 * storing it through AppBaseFragment_MembersInjector, because the mPresenter field belongs to the
 * base fragment. The fragment has no injected fields of its own, so this is its only step.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MopedFaultReportFragment_MembersInjector implements MembersInjector<MopedFaultReportFragment> {
  private final Provider<MopedFaultReportPresenter> mPresenterProvider;

  public MopedFaultReportFragment_MembersInjector(
      Provider<MopedFaultReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MopedFaultReportFragment> create(
      Provider<MopedFaultReportPresenter> mPresenterProvider) {
    return new MopedFaultReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MopedFaultReportFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
