/*
 * Sets the rent model field on a RiderReportPresenter that has already been constructed.
 * injectMembers fetches a value from the provider on each call, while the static injectMIRentModel
 * writes a given value directly. The factory's provideInstance uses the static method to fill the
 * field after construction.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiderReportPresenter_MembersInjector implements MembersInjector<RiderReportPresenter> {
  private final Provider<IRentModel> mIRentModelProvider;

  public RiderReportPresenter_MembersInjector(Provider<IRentModel> mIRentModelProvider) {
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<RiderReportPresenter> create(
      Provider<IRentModel> mIRentModelProvider) {
    return new RiderReportPresenter_MembersInjector(mIRentModelProvider);
  }

  @Override
  public void injectMembers(RiderReportPresenter instance) {
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  public static void injectMIRentModel(RiderReportPresenter instance,
      IRentModel mIRentModel) {
    // A direct field write, so mIRentModel must not be private and must be visible within this
    // package.
    instance.mIRentModel = mIRentModel;
  }
}
