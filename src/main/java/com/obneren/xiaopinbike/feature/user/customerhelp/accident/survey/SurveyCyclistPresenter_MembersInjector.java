/*
 * Sets the two model fields of an existing SurveyCyclistPresenter from Dagger providers.
 * injectMembers reads both providers and writes the user model and then the rent model. The static
 * inject methods each write one field, and SurveyCyclistPresenter_Factory also calls them right
 * after construction. Writing the fields directly works because they are package-private and this
 * class is in the presenter's package.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyCyclistPresenter_MembersInjector implements MembersInjector<SurveyCyclistPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  public SurveyCyclistPresenter_MembersInjector(
      Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> rentModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
    this.rentModelProvider = rentModelProvider;
  }

  public static MembersInjector<SurveyCyclistPresenter> create(
      Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> rentModelProvider) {
    return new SurveyCyclistPresenter_MembersInjector(mIUserModelProvider, rentModelProvider);
  }

  @Override
  public void injectMembers(SurveyCyclistPresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
    injectRentModel(instance, rentModelProvider.get());
  }

  public static void injectMIUserModel(
      SurveyCyclistPresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }

  public static void injectRentModel(SurveyCyclistPresenter instance, IRentModel rentModel) {
    instance.rentModel = rentModel;
  }
}
