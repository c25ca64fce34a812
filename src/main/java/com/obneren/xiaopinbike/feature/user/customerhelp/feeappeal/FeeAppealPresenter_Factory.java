/*
 * Builds FeeAppealPresenter instances for dependency injection. Each get call creates a new
 * presenter from the current view and then sets its user and rent models through the members
 * injector, so the presenter has both models before it is returned. A static helper builds one
 * without the models.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeeAppealPresenter_Factory implements Factory<FeeAppealPresenter> {
  private final Provider<FeeAppealContract.View> mViewProvider;
  private final Provider<IUserModel> mIUserModelProvider;
  private final Provider<IRentModel> mIRentModelProvider;

  public FeeAppealPresenter_Factory(Provider<FeeAppealContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public FeeAppealPresenter get() {
    // Nothing is cached: each call returns a separate presenter and asks every provider again.
    return provideInstance(mViewProvider, mIUserModelProvider, mIRentModelProvider);
  }

  public static FeeAppealPresenter provideInstance(
      Provider<FeeAppealContract.View> mViewProvider, Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    FeeAppealPresenter instance = new FeeAppealPresenter(mViewProvider.get());
    FeeAppealPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    FeeAppealPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static FeeAppealPresenter_Factory create(
      Provider<FeeAppealContract.View> mViewProvider, Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new FeeAppealPresenter_Factory(mViewProvider, mIUserModelProvider, mIRentModelProvider);
  }

  /**
   * Only runs the constructor, so both model fields stay null until they are injected; the request
   * methods need them set first.
   */
  public static FeeAppealPresenter newFeeAppealPresenter(FeeAppealContract.View view) {
    return new FeeAppealPresenter(view);
  }
}
