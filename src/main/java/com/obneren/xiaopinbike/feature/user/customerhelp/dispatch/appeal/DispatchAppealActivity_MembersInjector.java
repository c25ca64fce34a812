/*
 * Injects DispatchAppealActivity by fetching a presenter from the provider and handing it to the
 * base class injector, which sets mPresenter. Each injectMembers call asks the provider again, so
 * whether an activity gets a shared or a fresh presenter depends on that provider.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchAppealActivity_MembersInjector
    implements MembersInjector<DispatchAppealActivity> {
  private final Provider<DispatchAppealPresenter> mPresenterProvider;

  public DispatchAppealActivity_MembersInjector(
      Provider<DispatchAppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DispatchAppealActivity> create(
      Provider<DispatchAppealPresenter> mPresenterProvider) {
    return new DispatchAppealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DispatchAppealActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
