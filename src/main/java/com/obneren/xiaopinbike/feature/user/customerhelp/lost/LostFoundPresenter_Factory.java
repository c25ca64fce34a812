/*
 * Builds LostFoundPresenter instances for the dependency graph. The view provider feeds the
 * constructor, then the rent and user model providers fill the two injected fields through
 * LostFoundPresenter_MembersInjector. Each get call asks every provider again, so whether
 * instances are shared depends on those providers.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.lost;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LostFoundPresenter_Factory implements Factory<LostFoundPresenter> {
  private final Provider<LostFoundContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public LostFoundPresenter_Factory(Provider<LostFoundContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider, Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIRentModelProvider = mIRentModelProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public LostFoundPresenter get() {
    return provideInstance(mViewProvider, mIRentModelProvider, mIUserModelProvider);
  }

  /**
   * The instance has to exist before its fields can be set, so construction comes first; the rent
   * model is then set before the user model.
   */
  public static LostFoundPresenter provideInstance(
      Provider<LostFoundContract.View> mViewProvider, Provider<IRentModel> mIRentModelProvider,
      Provider<IUserModel> mIUserModelProvider) {
    LostFoundPresenter instance = new LostFoundPresenter(mViewProvider.get());
    LostFoundPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    LostFoundPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static LostFoundPresenter_Factory create(Provider<LostFoundContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider, Provider<IUserModel> mIUserModelProvider) {
    return new LostFoundPresenter_Factory(mViewProvider, mIRentModelProvider, mIUserModelProvider);
  }

  /**
   * Only calls the constructor, so both model fields stay null until the caller injects them;
   * either presenter method would otherwise dereference a null model.
   */
  public static LostFoundPresenter newLostFoundPresenter(LostFoundContract.View mView) {
    return new LostFoundPresenter(mView);
  }
}
