/*
 * Builds FindBackPwdPresenter instances. Each get() takes a view from one provider and constructs
 * the presenter with it, then sets userModel through FindBackPwdPresenter_MembersInjector, so that
 * field is filled only after the constructor returns.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindBackPwdPresenter_Factory implements Factory<FindBackPwdPresenter> {
  private final Provider<FindBackPwdContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public FindBackPwdPresenter_Factory(
      Provider<FindBackPwdContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public FindBackPwdPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static FindBackPwdPresenter provideInstance(Provider<FindBackPwdContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // The constructor runs before injection, so userModel is still null inside it.
    FindBackPwdPresenter instance = new FindBackPwdPresenter(mViewProvider.get());
    FindBackPwdPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static FindBackPwdPresenter_Factory create(
      Provider<FindBackPwdContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new FindBackPwdPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Constructs without field injection; a presenter made here has userModel unset until something
   * injects it.
   */
  public static FindBackPwdPresenter newFindBackPwdPresenter(FindBackPwdContract.View mView) {
    return new FindBackPwdPresenter(mView);
  }
}
