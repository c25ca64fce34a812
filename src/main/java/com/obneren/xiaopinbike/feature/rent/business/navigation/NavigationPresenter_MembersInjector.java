/*
 * Sets NavigationPresenter's injected rent model field in one of two ways. injectMembers asks the
 * provider for a model on each call, while the static injectRentModel takes a model the caller
 * already holds, as the factory does.
 */
package com.obneren.xiaopinbike.feature.rent.business.navigation;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationPresenter_MembersInjector implements MembersInjector<NavigationPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  public NavigationPresenter_MembersInjector(Provider<IRentModel> rentModelProvider) {
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<NavigationPresenter> create(
      Provider<IRentModel> rentModelProvider) {
    return new NavigationPresenter_MembersInjector(rentModelProvider);
  }

  @Override
  public void injectMembers(NavigationPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
  }

  public static void injectRentModel(NavigationPresenter instance, IRentModel rentModel) {
    // Writes the package-visible field directly, so this class must stay in the presenter's
    // package.
    instance.rentModel = rentModel;
  }
}
