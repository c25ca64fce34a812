/*
 * Fills the two model fields of an existing PersonalDataPresenter. It does so either from its
 * stored providers via injectMembers, or directly through the static setters that the factory
 * calls. The setters write the package-visible fields directly, so they must stay in the
 * presenter's package.
 */
package com.obneren.xiaopinbike.feature.user.personaldata;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataPresenter_MembersInjector
    implements MembersInjector<PersonalDataPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PersonalDataPresenter_MembersInjector(
      Provider<IUserModel> mIUserModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  public static MembersInjector<PersonalDataPresenter> create(
      Provider<IUserModel> mIUserModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PersonalDataPresenter_MembersInjector(mIUserModelProvider, mIUserNewModelProvider);
  }

  @Override
  public void injectMembers(PersonalDataPresenter instance) {
    // Values are fetched from the providers at the moment of each call. Any existing field values
    // are overwritten.
    injectMIUserModel(instance, mIUserModelProvider.get());
    injectMIUserNewModel(instance, mIUserNewModelProvider.get());
  }

  /**
   * Assigns the given value as is, null included, without going through any provider.
   */
  public static void injectMIUserModel(PersonalDataPresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }

  public static void injectMIUserNewModel(
      PersonalDataPresenter instance, IUserNewModel mIUserNewModel) {
    instance.mIUserNewModel = mIUserNewModel;
  }
}
