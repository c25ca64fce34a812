/*
 * Fills the mIRentModel field of an existing BikeReturnFailPresenter. It does this either from its
 * stored provider through injectMembers or directly through the static injectMIRentModel, which
 * the presenter factory also calls right after construction.
 */
package com.obneren.xiaopinbike.feature.rent.bikereturnfail;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeReturnFailPresenter_MembersInjector implements MembersInjector<BikeReturnFailPresenter> {
  private final Provider<IRentModel> mIRentModelProvider;

  public BikeReturnFailPresenter_MembersInjector(Provider<IRentModel> mIRentModelProvider) {
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<BikeReturnFailPresenter> create(
      Provider<IRentModel> mIRentModelProvider) {
    return new BikeReturnFailPresenter_MembersInjector(mIRentModelProvider);
  }

  @Override
  public void injectMembers(BikeReturnFailPresenter instance) {
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  public static void injectMIRentModel(BikeReturnFailPresenter instance,
      IRentModel mIRentModel) {
    // A direct field write, so mIRentModel must stay reachable from this package; the model is not
    // checked for null.
    instance.mIRentModel = mIRentModel;
  }
}
