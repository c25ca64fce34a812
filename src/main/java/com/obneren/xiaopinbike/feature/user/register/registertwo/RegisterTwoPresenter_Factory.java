/*
 * Builds RegisterTwoPresenter for injection. get constructs a presenter from the view provider and
 * then sets userModel through RegisterTwoPresenter_MembersInjector, so each call returns a new
 * instance with its model filled in. create only wraps the two providers, and
 * newRegisterTwoPresenter constructs a presenter without setting userModel.
 */
package com.obneren.xiaopinbike.feature.user.register.registertwo;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterTwoPresenter_Factory implements Factory<RegisterTwoPresenter> {
  private final Provider<RegisterTwoContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RegisterTwoPresenter_Factory(
      Provider<RegisterTwoContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RegisterTwoPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RegisterTwoPresenter provideInstance(
      Provider<RegisterTwoContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Constructor injection first and field injection second, following the presenter's @Inject
    // constructor and its @Inject field.
    RegisterTwoPresenter instance = new RegisterTwoPresenter(mViewProvider.get());
    RegisterTwoPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RegisterTwoPresenter_Factory create(
      Provider<RegisterTwoContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new RegisterTwoPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Leaves userModel null, so it must be injected separately before any request is made.
   */
  public static RegisterTwoPresenter newRegisterTwoPresenter(RegisterTwoContract.View view) {
    return new RegisterTwoPresenter(view);
  }
}
