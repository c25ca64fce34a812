/*
 * Fills the two injected fields of an existing BicycleRidingPresenter from providers.
 * injectMembers calls the two static setters in turn, and the factory calls the same setters
 * directly after construction.
 */
package com.obneren.xiaopinbike.feature.rent.business.bicycle;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BicycleRidingPresenter_MembersInjector implements MembersInjector<BicycleRidingPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public BicycleRidingPresenter_MembersInjector(Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.rentModelProvider = rentModelProvider;
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<BicycleRidingPresenter> create(Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new BicycleRidingPresenter_MembersInjector(rentModelProvider, payModelProvider);
  }

  @Override
  public void injectMembers(BicycleRidingPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
  }

  /**
   * It writes the package-private field directly, which works only because this class is in the
   * same package as the presenter.
   */
  public static void injectRentModel(BicycleRidingPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }

  public static void injectPayModel(BicycleRidingPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }
}
