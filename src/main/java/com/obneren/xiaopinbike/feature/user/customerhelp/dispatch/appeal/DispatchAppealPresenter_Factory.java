/*
 * Builds DispatchAppealPresenter instances for dependency injection. provideInstance first
 * constructs the presenter with a view from the view provider, then sets mIUserModel through the
 * members injector, so the model is not yet set while the constructor runs. Each get call asks
 * both providers again and returns a new presenter.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchAppealPresenter_Factory
    implements Factory<DispatchAppealPresenter> {
  private final Provider<DispatchAppealContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public DispatchAppealPresenter_Factory(Provider<DispatchAppealContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public DispatchAppealPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static DispatchAppealPresenter provideInstance(
      Provider<DispatchAppealContract.View> mViewProvider, Provider<IUserModel> mIUserModelProvider) {
    // Construction must come before field injection, since the field can only be set on an
    // existing instance.
    DispatchAppealPresenter instance = new DispatchAppealPresenter(mViewProvider.get());
    DispatchAppealPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static DispatchAppealPresenter_Factory create(
      Provider<DispatchAppealContract.View> mViewProvider, Provider<IUserModel> mIUserModelProvider) {
    return new DispatchAppealPresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  /**
   * Builds from a given view only; mIUserModel stays null until injectMIUserModel is called.
   */
  public static DispatchAppealPresenter newDispatchAppealPresenter(
      DispatchAppealContract.View view) {
    return new DispatchAppealPresenter(view);
  }
}
