/*
 * Supplies AppealOrderSelectPresenter for dependency injection. provideInstance builds it with the
 * view and then sets both model fields through AppealOrderSelectPresenter_MembersInjector, so
 * injection happens after the constructor. Each get call builds a new presenter and asks all three
 * providers again.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealOrderSelectPresenter_Factory implements Factory<AppealOrderSelectPresenter> {
  private final Provider<AppealOrderSelectContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public AppealOrderSelectPresenter_Factory(
      Provider<AppealOrderSelectContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public AppealOrderSelectPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider, mIRentModelProvider);
  }

  public static AppealOrderSelectPresenter provideInstance(
      Provider<AppealOrderSelectContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    AppealOrderSelectPresenter instance = new AppealOrderSelectPresenter(mViewProvider.get());
    AppealOrderSelectPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    AppealOrderSelectPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static AppealOrderSelectPresenter_Factory create(
      Provider<AppealOrderSelectContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new AppealOrderSelectPresenter_Factory(mViewProvider, mIUserModelProvider, mIRentModelProvider);
  }

  /**
   * Builds a presenter with only the view, leaving mIUserModel and mIRentModel unset until
   * something injects them.
   */
  public static AppealOrderSelectPresenter newAppealOrderSelectPresenter(
      AppealOrderSelectContract.View mView) {
    return new AppealOrderSelectPresenter(mView);
  }
}
