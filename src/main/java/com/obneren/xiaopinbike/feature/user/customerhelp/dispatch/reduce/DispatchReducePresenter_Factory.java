/*
 * Builds DispatchReducePresenter for dependency injection. get constructs it with the provided
 * view, then sets its two model fields through DispatchReducePresenter_MembersInjector. Each get
 * call takes fresh values from all three providers, so whether instances are shared depends on
 * those providers.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchReducePresenter_Factory implements Factory<DispatchReducePresenter> {
  private final Provider<DispatchReduceContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public DispatchReducePresenter_Factory(Provider<DispatchReduceContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider, Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIRentModelProvider = mIRentModelProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public DispatchReducePresenter get() {
    // Delegates to provideInstance with the stored providers.
    return provideInstance(mViewProvider, mIRentModelProvider, mIUserModelProvider);
  }

  public static DispatchReducePresenter provideInstance(
      Provider<DispatchReduceContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider, Provider<IUserModel> mIUserModelProvider) {
    // The constructor runs first, so the model fields are still unset while it runs and are filled
    // only by the next two lines.
    DispatchReducePresenter instance = new DispatchReducePresenter(mViewProvider.get());
    DispatchReducePresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    DispatchReducePresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static DispatchReducePresenter_Factory create(
      Provider<DispatchReduceContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider, Provider<IUserModel> mIUserModelProvider) {
    return new DispatchReducePresenter_Factory(mViewProvider, mIRentModelProvider, mIUserModelProvider);
  }

  /**
   * Calls only the constructor, so both model fields stay unset unless they are injected
   * separately.
   */
  public static DispatchReducePresenter newDispatchReducePresenter(
      DispatchReduceContract.View view) {
    return new DispatchReducePresenter(view);
  }
}
