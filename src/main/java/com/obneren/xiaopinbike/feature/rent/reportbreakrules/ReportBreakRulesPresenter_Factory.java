/*
 * Builds ReportBreakRulesPresenter instances from two providers. get() delegates to
 * provideInstance, which takes a view from one provider to run the constructor. It then sets the
 * rent model field through ReportBreakRulesPresenter_MembersInjector, so every call pulls fresh
 * values from both providers. create only wraps the providers, and newReportBreakRulesPresenter
 * builds a presenter from a view alone without touching the model field.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportBreakRulesPresenter_Factory implements Factory<ReportBreakRulesPresenter> {
  private final Provider<ReportBreakRulesContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public ReportBreakRulesPresenter_Factory(
      Provider<ReportBreakRulesContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public ReportBreakRulesPresenter get() {
    return provideInstance(mViewProvider, mIRentModelProvider);
  }

  public static ReportBreakRulesPresenter provideInstance(
      Provider<ReportBreakRulesContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    // Construction must come first because the model is a field, not a constructor argument:
    // injectMIRentModel assigns into an existing instance.
    ReportBreakRulesPresenter instance = new ReportBreakRulesPresenter(mViewProvider.get());
    ReportBreakRulesPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static ReportBreakRulesPresenter_Factory create(
      Provider<ReportBreakRulesContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new ReportBreakRulesPresenter_Factory(mViewProvider, mIRentModelProvider);
  }

  /**
   * A presenter returned here has mIRentModel unset until something injects it.
   */
  public static ReportBreakRulesPresenter newReportBreakRulesPresenter(ReportBreakRulesContract.View mView) {
    return new ReportBreakRulesPresenter(mView);
  }
}
