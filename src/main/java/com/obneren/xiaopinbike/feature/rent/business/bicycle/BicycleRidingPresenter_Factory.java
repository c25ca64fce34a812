/*
 * Creates BicycleRidingPresenter instances. get() takes a view from its provider, builds the
 * presenter with it, then sets rentModel and payModel through
 * BicycleRidingPresenter_MembersInjector. Construction must come first, because the models are
 * fields rather than constructor arguments and stay null until both inject calls finish. Each
 * get() asks every provider again, so whether instances are shared depends on the providers.
 */
package com.obneren.xiaopinbike.feature.rent.business.bicycle;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BicycleRidingPresenter_Factory implements Factory<BicycleRidingPresenter> {
  private final Provider<BicycleRidingContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public BicycleRidingPresenter_Factory(
      Provider<BicycleRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public BicycleRidingPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider, payModelProvider);
  }

  public static BicycleRidingPresenter provideInstance(
      Provider<BicycleRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider) {
    // Constructor injection happens first, and the two field injections follow.
    BicycleRidingPresenter instance = new BicycleRidingPresenter(mViewProvider.get());
    BicycleRidingPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    BicycleRidingPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static BicycleRidingPresenter_Factory create(
      Provider<BicycleRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new BicycleRidingPresenter_Factory(mViewProvider, rentModelProvider, payModelProvider);
  }

  /**
   * This only constructs the presenter. The returned instance has null rentModel and payModel
   * until something injects them.
   */
  public static BicycleRidingPresenter newBicycleRidingPresenter(BicycleRidingContract.View mView) {
    return new BicycleRidingPresenter(mView);
  }
}
