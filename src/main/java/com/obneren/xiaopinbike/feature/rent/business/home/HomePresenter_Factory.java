/*
 * Builds HomePresenter objects for Dagger. The view goes to the constructor, and the user and rent
 * models are then written into the new instance's fields through HomePresenter_MembersInjector.
 * get() draws a value from all three providers on every call. The static helpers let callers build
 * a presenter from providers, or from a bare view.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * The providers are stored instead of their values, so each get() call asks all three of them
   * again.
   */
  private final Provider<HomeContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  public HomePresenter_Factory(
      Provider<HomeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(mViewProvider, userModelProvider, rentModelProvider);
  }

  public static HomePresenter provideInstance(
      Provider<HomeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IRentModel> rentModelProvider) {
    // Construction comes first and field injection second, so the constructor runs before
    // userModel and rentModel are set and cannot use them.
    HomePresenter instance = new HomePresenter(mViewProvider.get());
    HomePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    HomePresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<HomeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IRentModel> rentModelProvider) {
    return new HomePresenter_Factory(mViewProvider, userModelProvider, rentModelProvider);
  }

  /**
   * Only the constructor runs on this path, so the returned presenter's model fields are not set
   * here.
   */
  public static HomePresenter newHomePresenter(HomeContract.View mView) {
    return new HomePresenter(mView);
  }
}
