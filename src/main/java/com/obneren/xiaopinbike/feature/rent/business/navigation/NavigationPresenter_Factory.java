/*
 * Dagger factory for NavigationPresenter. Its get delegates to provideInstance, which takes a view
 * from one provider and constructs the presenter with it. It then takes a rent model from the
 * second provider and stores it in the presenter's field.
 */
package com.obneren.xiaopinbike.feature.rent.business.navigation;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  private final Provider<NavigationContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  public NavigationPresenter_Factory(
      Provider<NavigationContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public NavigationPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider);
  }

  public static NavigationPresenter provideInstance(
      Provider<NavigationContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    NavigationPresenter instance = new NavigationPresenter(mViewProvider.get());
    // The field is set only after the constructor returns, so rentModel is still null inside the
    // constructor.
    NavigationPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static NavigationPresenter_Factory create(
      Provider<NavigationContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    return new NavigationPresenter_Factory(mViewProvider, rentModelProvider);
  }

  /**
   * Builds a presenter from the view alone, leaving rentModel unset until a members injector fills
   * it.
   */
  public static NavigationPresenter newNavigationPresenter(NavigationContract.View view) {
    return new NavigationPresenter(view);
  }
}
