/*
 * Builds AppealSubmitPresenter in two steps: the constructor gets the view from its provider, then
 * the model is set through the members injector. get and provideInstance both follow this order;
 * newAppealSubmitPresenter runs only the constructor and leaves mIUserModel unset.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealSubmitPresenter_Factory implements Factory<AppealSubmitPresenter> {
  private final Provider<AppealSubmitContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public AppealSubmitPresenter_Factory(Provider<AppealSubmitContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public AppealSubmitPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static AppealSubmitPresenter provideInstance(
      Provider<AppealSubmitContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    AppealSubmitPresenter instance = new AppealSubmitPresenter(mViewProvider.get());
    // Field injection runs after construction, so the model is not available inside the
    // constructor.
    AppealSubmitPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static AppealSubmitPresenter_Factory create(
      Provider<AppealSubmitContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    return new AppealSubmitPresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  // Callers of this must set mIUserModel themselves before complaint is used.
  public static AppealSubmitPresenter newAppealSubmitPresenter(AppealSubmitContract.View view) {
    return new AppealSubmitPresenter(view);
  }
}
