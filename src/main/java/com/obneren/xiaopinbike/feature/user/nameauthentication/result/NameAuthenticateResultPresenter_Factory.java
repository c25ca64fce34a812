/*
 * Builds NameAuthenticateResultPresenter for the injector. The view provider feeds the
 * constructor, then the two model providers fill the injected fields. get() delegates to
 * provideInstance, which asks every provider for a value on each call, so each get() returns a new
 * presenter. create wraps the three providers, while newNameAuthenticateResultPresenter only calls
 * the constructor.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication.result;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameAuthenticateResultPresenter_Factory
    implements Factory<NameAuthenticateResultPresenter> {
  private final Provider<NameAuthenticateResultContract.View> mViewProvider;

  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  public NameAuthenticateResultPresenter_Factory(
      Provider<NameAuthenticateResultContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> mIPayModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.mIPayModelProvider = mIPayModelProvider;
  }

  @Override
  public NameAuthenticateResultPresenter get() {
    return provideInstance(mViewProvider, mUserModelProvider, mIPayModelProvider);
  }

  public static NameAuthenticateResultPresenter provideInstance(
      Provider<NameAuthenticateResultContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> mIPayModelProvider) {
    // The instance has to exist before its fields can be set, so construction comes first; the
    // user model is assigned next, then the pay model.
    NameAuthenticateResultPresenter instance =
        new NameAuthenticateResultPresenter(mViewProvider.get());
    NameAuthenticateResultPresenter_MembersInjector.injectMUserModel(instance, mUserModelProvider.get());
    NameAuthenticateResultPresenter_MembersInjector.injectMIPayModel(instance, mIPayModelProvider.get());
    return instance;
  }

  public static NameAuthenticateResultPresenter_Factory create(
      Provider<NameAuthenticateResultContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> mIPayModelProvider) {
    return new NameAuthenticateResultPresenter_Factory(
        mViewProvider, mUserModelProvider, mIPayModelProvider);
  }

  /**
   * Leaves mUserModel and mIPayModel unset. The caller must fill them, for example through
   * NameAuthenticateResultPresenter_MembersInjector, before checkAuthenticateResult runs.
   */
  public static NameAuthenticateResultPresenter newNameAuthenticateResultPresenter(
      NameAuthenticateResultContract.View mView) {
    return new NameAuthenticateResultPresenter(mView);
  }
}
