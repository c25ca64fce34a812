/*
 * Sets SearchPresenter's injected rentModule field after construction, either from the stored
 * provider through injectMembers or from a given model through the static injectRentModule, which
 * the factory calls.
 */
package com.obneren.xiaopinbike.feature.rent.search;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<IRentModel> rentModuleProvider;

  public SearchPresenter_MembersInjector(Provider<IRentModel> rentModuleProvider) {
    this.rentModuleProvider = rentModuleProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<IRentModel> rentModuleProvider) {
    return new SearchPresenter_MembersInjector(rentModuleProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectRentModule(instance, rentModuleProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the
   * presenter's package.
   */
  public static void injectRentModule(SearchPresenter instance, IRentModel rentModule) {
    instance.rentModule = rentModule;
  }
}
