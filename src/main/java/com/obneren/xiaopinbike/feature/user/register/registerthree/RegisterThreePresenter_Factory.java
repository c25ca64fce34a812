/*
 * Builds RegisterThreePresenter instances. get() runs the constructor with the view from its
 * provider and then sets userModel from the other provider, so each instance it returns has its
 * model set; create only stores the two providers.
 */
package com.obneren.xiaopinbike.feature.user.register.registerthree;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterThreePresenter_Factory implements Factory<RegisterThreePresenter> {
  private final Provider<RegisterThreeContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RegisterThreePresenter_Factory(
      Provider<RegisterThreeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RegisterThreePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RegisterThreePresenter provideInstance(
      Provider<RegisterThreeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The model is assigned after the constructor returns, so it is not available during
    // construction.
    RegisterThreePresenter instance = new RegisterThreePresenter(mViewProvider.get());
    RegisterThreePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RegisterThreePresenter_Factory create(
      Provider<RegisterThreeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new RegisterThreePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Skips field injection; userModel stays null until it is injected.
   */
  public static RegisterThreePresenter newRegisterThreePresenter(RegisterThreeContract.View mView) {
    return new RegisterThreePresenter(mView);
  }
}
