/*
 * Writes the rent model into an existing RiderReportPresenter. The value comes either from the
 * stored provider when injectMembers runs, or as an argument to the static method, which the
 * factory calls right after construction.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.riderreport;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiderReportPresenter_MembersInjector
    implements MembersInjector<RiderReportPresenter> {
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

  public static void injectMIRentModel(RiderReportPresenter instance, IRentModel mIRentModel) {
    // This is a plain field assignment, so the presenter's field must stay visible to this
    // package.
    instance.mIRentModel = mIRentModel;
  }
}
