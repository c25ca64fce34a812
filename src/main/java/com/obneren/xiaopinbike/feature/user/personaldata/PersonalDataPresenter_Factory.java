/*
 * Builds a PersonalDataPresenter from three providers. It first constructs the presenter with the
 * view, then sets the two model fields through the members injector's static setters. Because
 * construction happens first, those fields are still null inside the presenter's constructor.
 */
package com.obneren.xiaopinbike.feature.user.personaldata;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private final Provider<PersonalDataContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PersonalDataPresenter_Factory(
      Provider<PersonalDataContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  @Override
  public PersonalDataPresenter get() {
    // Each call asks every provider again and builds a new presenter.
    return provideInstance(mViewProvider, mIUserModelProvider, mIUserNewModelProvider);
  }

  public static PersonalDataPresenter provideInstance(
      Provider<PersonalDataContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    // The view is the only constructor argument. The models are assigned on the next two lines.
    PersonalDataPresenter instance = new PersonalDataPresenter(mViewProvider.get());
    PersonalDataPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    PersonalDataPresenter_MembersInjector.injectMIUserNewModel(instance, mIUserNewModelProvider.get());
    return instance;
  }

  /**
   * Stores the providers only. None of them is called until get().
   */
  public static PersonalDataPresenter_Factory create(
      Provider<PersonalDataContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PersonalDataPresenter_Factory(mViewProvider, mIUserModelProvider, mIUserNewModelProvider);
  }

  /**
   * Only constructs the presenter. Both model fields stay null unless they are injected
   * afterwards.
   */
  public static PersonalDataPresenter newPersonalDataPresenter(
      PersonalDataContract.View view) {
    return new PersonalDataPresenter(view);
  }
}
