/*
 * Builds RiderReportPresenter instances for Dagger. get() asks one provider for a view and passes
 * it to the constructor, then fetches the rent model from the second provider and writes it into
 * the presenter through the members injector. The order matters because the model is a field, not
 * a constructor argument, so it is unset until injectMIRentModel runs.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiderReportPresenter_Factory implements Factory<RiderReportPresenter> {
  private final Provider<RiderReportContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public RiderReportPresenter_Factory(Provider<RiderReportContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public RiderReportPresenter get() {
    return provideInstance(mViewProvider, mIRentModelProvider);
  }

  public static RiderReportPresenter provideInstance(
      Provider<RiderReportContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    RiderReportPresenter instance = new RiderReportPresenter(mViewProvider.get());
    RiderReportPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static RiderReportPresenter_Factory create(
      Provider<RiderReportContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new RiderReportPresenter_Factory(mViewProvider, mIRentModelProvider);
  }

  /**
   * Takes only the view and does not call injectMIRentModel, so whoever uses this method must set
   * mIRentModel themselves.
   */
  public static RiderReportPresenter newRiderReportPresenter(RiderReportContract.View view) {
    return new RiderReportPresenter(view);
  }
}
