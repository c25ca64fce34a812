/*
 * Builds RegisterPresenter instances: get and provideInstance construct the presenter with the
 * view from one provider and then inject the user model from the other, so the object is complete
 * only after both steps. create only stores the two providers, while newRegisterPresenter runs the
 * constructor alone and leaves userModel unset.
 */
package com.obneren.xiaopinbike.feature.user.register;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RegisterPresenter provideInstance(
      Provider<RegisterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    RegisterPresenter instance = new RegisterPresenter(mViewProvider.get());
    // Field injection has to follow construction because userModel is not a constructor argument.
    RegisterPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(
      Provider<RegisterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new RegisterPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static RegisterPresenter newRegisterPresenter(RegisterContract.View mView) {
    return new RegisterPresenter(mView);
  }
}
