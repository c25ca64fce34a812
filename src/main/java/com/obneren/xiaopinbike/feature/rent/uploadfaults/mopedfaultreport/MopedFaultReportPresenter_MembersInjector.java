/*
 * Assigns the presenter's rentModel field. injectMembers takes the value from the stored provider,
 * while the static injectRentModel takes it directly; the factory calls the static one after
 * construction.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MopedFaultReportPresenter_MembersInjector implements MembersInjector<MopedFaultReportPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  public MopedFaultReportPresenter_MembersInjector(Provider<IRentModel> rentModelProvider) {
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<MopedFaultReportPresenter> create(
      Provider<IRentModel> rentModelProvider) {
    return new MopedFaultReportPresenter_MembersInjector(rentModelProvider);
  }

  @Override
  public void injectMembers(MopedFaultReportPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
  }

  public static void injectRentModel(MopedFaultReportPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }
}
