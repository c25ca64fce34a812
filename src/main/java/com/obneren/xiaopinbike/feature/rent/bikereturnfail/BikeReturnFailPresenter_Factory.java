/*
 * Builds BikeReturnFailPresenter instances for Dagger: get() takes a view from its provider and
 * passes it to the constructor. It then fills the presenter's mIRentModel field through
 * BikeReturnFailPresenter_MembersInjector. Both providers are stored at creation and asked for a
 * value on every get().
 */
package com.obneren.xiaopinbike.feature.rent.bikereturnfail;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikeReturnFailPresenter_Factory implements Factory<BikeReturnFailPresenter> {
  private final Provider<BikeReturnFailContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public BikeReturnFailPresenter_Factory(
      Provider<BikeReturnFailContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public BikeReturnFailPresenter get() {
    return provideInstance(mViewProvider, mIRentModelProvider);
  }

  public static BikeReturnFailPresenter provideInstance(
      Provider<BikeReturnFailContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    // Constructor injection comes first and field injection second, so mIRentModel is still unset
    // while the presenter's constructor runs.
    BikeReturnFailPresenter instance = new BikeReturnFailPresenter(mViewProvider.get());
    BikeReturnFailPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static BikeReturnFailPresenter_Factory create(
      Provider<BikeReturnFailContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new BikeReturnFailPresenter_Factory(mViewProvider, mIRentModelProvider);
  }

  /**
   * Creates a presenter with only the view; mIRentModel stays unset until injectMIRentModel or a
   * members injector fills it.
   */
  public static BikeReturnFailPresenter newBikeReturnFailPresenter(BikeReturnFailContract.View view) {
    return new BikeReturnFailPresenter(view);
  }
}
