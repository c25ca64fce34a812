/*
 * Dagger members injector that fills the userModel and rentModel fields of a SelfReturnPresenter
 * from two providers. create builds it, and injectMembers takes one value from each provider and
 * assigns it through the static inject helpers, which can also be called alone to set a single
 * field.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfReturnPresenter_MembersInjector implements MembersInjector<SelfReturnPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  public SelfReturnPresenter_MembersInjector(Provider<IUserModel> userModelProvider,
      Provider<IRentModel> rentModelProvider) {
    this.userModelProvider = userModelProvider;
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<SelfReturnPresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IRentModel> rentModelProvider) {
    return new SelfReturnPresenter_MembersInjector(userModelProvider, rentModelProvider);
  }

  @Override
  public void injectMembers(SelfReturnPresenter instance) {
    // The user model is assigned before the rent model, and each get call returns whatever
    // instance the provider's binding supplies.
    injectUserModel(instance, userModelProvider.get());
    injectRentModel(instance, rentModelProvider.get());
  }

  public static void injectUserModel(SelfReturnPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectRentModel(SelfReturnPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }
}
