/*
 * Creates RegisterOnePresenter instances: provideInstance runs the constructor with the view from
 * mViewProvider and then sets userModel from userModelProvider, and get delegates to it, so each
 * call yields a new, fully injected presenter. create only stores the two providers, while
 * newRegisterOnePresenter calls the constructor alone and leaves userModel null.
 */
package com.obneren.xiaopinbike.feature.user.register.registerone;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterOnePresenter_Factory implements Factory<RegisterOnePresenter> {
  private final Provider<RegisterOneContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RegisterOnePresenter_Factory(
      Provider<RegisterOneContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RegisterOnePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RegisterOnePresenter provideInstance(
      Provider<RegisterOneContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    RegisterOnePresenter instance = new RegisterOnePresenter(mViewProvider.get());
    // Injection has to follow the constructor because userModel is a field, not a constructor
    // parameter.
    RegisterOnePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RegisterOnePresenter_Factory create(
      Provider<RegisterOneContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new RegisterOnePresenter_Factory(mViewProvider, userModelProvider);
  }

  public static RegisterOnePresenter newRegisterOnePresenter(RegisterOneContract.View mView) {
    return new RegisterOnePresenter(mView);
  }
}
