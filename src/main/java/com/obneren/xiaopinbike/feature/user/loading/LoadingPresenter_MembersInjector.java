/*
 * Fills LoadingPresenter's rentModule field. injectMembers reads the provider and passes the
 * result to the static injectRentModule, which the factory also calls directly after construction.
 */
package com.obneren.xiaopinbike.feature.user.loading;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingPresenter_MembersInjector implements MembersInjector<LoadingPresenter> {
  private final Provider<IRentModel> rentModuleProvider;

  public LoadingPresenter_MembersInjector(Provider<IRentModel> rentModuleProvider) {
    this.rentModuleProvider = rentModuleProvider;
  }

  public static MembersInjector<LoadingPresenter> create(Provider<IRentModel> rentModuleProvider) {
    return new LoadingPresenter_MembersInjector(rentModuleProvider);
  }

  @Override
  public void injectMembers(LoadingPresenter instance) {
    injectRentModule(instance, rentModuleProvider.get());
  }

  public static void injectRentModule(LoadingPresenter instance, IRentModel rentModule) {
    // A direct field write, which works because the field is package-visible rather than private.
    instance.rentModule = rentModule;
  }
}
