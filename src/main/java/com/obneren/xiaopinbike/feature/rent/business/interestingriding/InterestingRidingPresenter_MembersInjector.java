/*
 * Fills the two model fields of InterestingRidingPresenter for Dagger. injectMembers takes
 * rentModel and then userModel from their Providers and passes each to a static setter that writes
 * the field directly. The factory reuses these same setters right after constructing the
 * presenter, so renaming those fields or making them private requires changes here as well.
 */
package com.obneren.xiaopinbike.feature.rent.business.interestingriding;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestingRidingPresenter_MembersInjector
    implements MembersInjector<InterestingRidingPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public InterestingRidingPresenter_MembersInjector(
      Provider<IRentModel> rentModelProvider, Provider<IUserModel> userModelProvider) {
    this.rentModelProvider = rentModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<InterestingRidingPresenter> create(
      Provider<IRentModel> rentModelProvider, Provider<IUserModel> userModelProvider) {
    return new InterestingRidingPresenter_MembersInjector(rentModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(InterestingRidingPresenter instance) {
    injectRentModel(instance, rentModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Static, so the factory can call it without creating an injector instance.
   */
  public static void injectRentModel(InterestingRidingPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }

  public static void injectUserModel(InterestingRidingPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
