/*
 * Sets the user model and pay model fields on a CyclingCardPresenter that has already been built,
 * taking one instance from each stored provider. An injector is obtained through create, and
 * injectMembers then calls the two static setters in turn.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyclingCardPresenter_MembersInjector implements MembersInjector<CyclingCardPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public CyclingCardPresenter_MembersInjector(Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.userModelProvider = userModelProvider;
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<CyclingCardPresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IPayModel> payModelProvider) {
    return new CyclingCardPresenter_MembersInjector(userModelProvider, payModelProvider);
  }

  @Override
  public void injectMembers(CyclingCardPresenter instance) {
    // Each injection calls get on the providers again, so whether presenters share one model
    // instance depends on how those providers are scoped.
    injectUserModel(instance, userModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
  }

  /**
   * These setters are static and write the fields directly, so they work without an injector
   * instance. This requires the fields not to be private.
   */
  public static void injectUserModel(CyclingCardPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectPayModel(CyclingCardPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }
}
