/*
 * Builds RiderReportPresenter objects for Dagger in two steps. First the constructor gets a view
 * from the first provider, then the rent model is written into the new presenter through
 * RiderReportPresenter_MembersInjector using the second provider. get() asks both providers again
 * on every call, so whether instances are shared depends only on how those providers are scoped.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.riderreport;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiderReportPresenter_Factory implements Factory<RiderReportPresenter> {
  private final Provider<RiderReportContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public RiderReportPresenter_Factory(
      Provider<RiderReportContract.View> mViewProvider, Provider<IRentModel> mIRentModelProvider) {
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
   * Constructor-only path, so the rent model field stays unset until something injects it.
   */
  public static RiderReportPresenter newRiderReportPresenter(RiderReportContract.View view) {
    return new RiderReportPresenter(view);
  }
}
