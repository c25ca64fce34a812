/*
 * Creates an AppealPresenter for Dagger in two steps. It constructs the presenter with the view
 * from one provider, then sets its userModel field from the other provider through
 * AppealPresenter_MembersInjector. Both providers are queried on every get(), so a new presenter
 * is built each time.
 */
package com.obneren.xiaopinbike.feature.user.appeal;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealPresenter_Factory implements Factory<AppealPresenter> {
  private final Provider<AppealContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public AppealPresenter_Factory(
      Provider<AppealContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public AppealPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static AppealPresenter provideInstance(
      Provider<AppealContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    AppealPresenter instance = new AppealPresenter(mViewProvider.get());
    // Must come after construction; the presenter's userModel stays null until this line runs.
    AppealPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static AppealPresenter_Factory create(
      Provider<AppealContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new AppealPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter without field injection, so its userModel stays unset.
   */
  public static AppealPresenter newAppealPresenter(AppealContract.View mView) {
    return new AppealPresenter(mView);
  }
}
