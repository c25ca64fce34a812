/*
 * Dagger factory for MopedFaultReportPresenter. get reads the view from its provider, constructs
 * the presenter with it, then sets rentModel through the members injector, so every instance it
 * returns has both dependencies. Both providers are read afresh on each get call.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MopedFaultReportPresenter_Factory implements Factory<MopedFaultReportPresenter> {
  private final Provider<MopedFaultReportContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  public MopedFaultReportPresenter_Factory(
      Provider<MopedFaultReportContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public MopedFaultReportPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider);
  }

  /**
   * The constructor runs first and rentModel is assigned afterwards, so the constructor cannot use
   * the model.
   */
  public static MopedFaultReportPresenter provideInstance(
      Provider<MopedFaultReportContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    MopedFaultReportPresenter instance = new MopedFaultReportPresenter(mViewProvider.get());
    MopedFaultReportPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static MopedFaultReportPresenter_Factory create(
      Provider<MopedFaultReportContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    return new MopedFaultReportPresenter_Factory(mViewProvider, rentModelProvider);
  }

  /**
   * Unlike provideInstance, this leaves rentModel null; the caller must inject it before any
   * presenter method runs.
   */
  public static MopedFaultReportPresenter newMopedFaultReportPresenter(
      MopedFaultReportContract.View mView) {
    return new MopedFaultReportPresenter(mView);
  }
}
