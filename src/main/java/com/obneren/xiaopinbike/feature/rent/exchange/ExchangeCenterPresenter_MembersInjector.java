/*
 * Sets the presenter's package-visible mIRentModel field for Dagger. injectMembers takes a model
 * from the provider on each call. The static injectMIRentModel is also called by the presenter
 * factory right after construction.
 */
package com.obneren.xiaopinbike.feature.rent.exchange;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCenterPresenter_MembersInjector implements
    MembersInjector<ExchangeCenterPresenter> {
  private final Provider<IRentModel> mIRentModelProvider;

  public ExchangeCenterPresenter_MembersInjector(Provider<IRentModel> mIRentModelProvider) {
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<ExchangeCenterPresenter> create(
      Provider<IRentModel> mIRentModelProvider) {
    return new ExchangeCenterPresenter_MembersInjector(mIRentModelProvider);
  }

  @Override
  public void injectMembers(ExchangeCenterPresenter instance) {
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  public static void injectMIRentModel(ExchangeCenterPresenter instance,
      IRentModel mIRentModel) {
    instance.mIRentModel = mIRentModel;
  }
}
