/*
 * Fills the mIRentModel field of an already constructed ReportBreakRulesPresenter. injectMembers
 * takes a new value from the provider on each call. The static injectMIRentModel does the bare
 * assignment and is also called by ReportBreakRulesPresenter_Factory right after construction.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportBreakRulesPresenter_MembersInjector implements MembersInjector<ReportBreakRulesPresenter> {
  private final Provider<IRentModel> mIRentModelProvider;

  public ReportBreakRulesPresenter_MembersInjector(Provider<IRentModel> mIRentModelProvider) {
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<ReportBreakRulesPresenter> create(
      Provider<IRentModel> mIRentModelProvider) {
    return new ReportBreakRulesPresenter_MembersInjector(mIRentModelProvider);
  }

  @Override
  public void injectMembers(ReportBreakRulesPresenter instance) {
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  public static void injectMIRentModel(ReportBreakRulesPresenter instance,
      IRentModel mIRentModel) {
    // Writes straight to the field, so it needs package access to the presenter and overwrites any
    // earlier value.
    instance.mIRentModel = mIRentModel;
  }
}
