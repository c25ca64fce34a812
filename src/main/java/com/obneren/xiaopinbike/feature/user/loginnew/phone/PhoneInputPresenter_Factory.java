/*
 * Builds PhoneInputPresenter instances for the dependency graph. The constructor receives the
 * view, and the two models are then set through PhoneInputPresenter_MembersInjector. The factory
 * holds only providers, so each get() asks them for values again and returns a new presenter.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneInputPresenter_Factory implements Factory<PhoneInputPresenter> {
  private final Provider<PhoneInputContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public PhoneInputPresenter_Factory(
      Provider<PhoneInputContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  @Override
  public PhoneInputPresenter get() {
    return provideInstance(mViewProvider, userModelProvider, userNewModelProvider);
  }

  public static PhoneInputPresenter provideInstance(
      Provider<PhoneInputContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    // Field injection happens after construction, so userModel and userNewModel are still null
    // while the PhoneInputPresenter constructor runs.
    PhoneInputPresenter instance = new PhoneInputPresenter(mViewProvider.get());
    PhoneInputPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    PhoneInputPresenter_MembersInjector.injectUserNewModel(instance, userNewModelProvider.get());
    return instance;
  }

  public static PhoneInputPresenter_Factory create(
      Provider<PhoneInputContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    return new PhoneInputPresenter_Factory(mViewProvider, userModelProvider, userNewModelProvider);
  }

  /**
   * Builds a presenter from a view alone and leaves both model fields unset until the caller
   * injects them.
   */
  public static PhoneInputPresenter newPhoneInputPresenter(PhoneInputContract.View view) {
    return new PhoneInputPresenter(view);
  }
}
