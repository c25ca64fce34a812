/*
 * Dagger injector for the activity: each injectMembers call takes a presenter from the provider
 * and stores it as the activity's mPresenter through the base activity's injector.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportBreakRulesActivity_MembersInjector
    implements MembersInjector<ReportBreakRulesActivity> {
  private final Provider<ReportBreakRulesPresenter> mPresenterProvider;

  public ReportBreakRulesActivity_MembersInjector(
      Provider<ReportBreakRulesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportBreakRulesActivity> create(
      Provider<ReportBreakRulesPresenter> mPresenterProvider) {
    return new ReportBreakRulesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportBreakRulesActivity instance) {
    // Provider.get is called on each injection; whether this gives a new presenter depends on how
    // the provider is bound.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
