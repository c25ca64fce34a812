/*
 * Builds PersonCenterPresenter instances from four providers: the view provider feeds the
 * constructor, and the three model providers are applied afterwards through the static field
 * setters of PersonCenterPresenter_MembersInjector. get() passes the stored providers to
 * provideInstance, so each call builds a new presenter and calls get() once on every provider.
 * create() wraps the providers in a new factory, and newPersonCenterPresenter() builds a presenter
 * with only the view.
 */
package com.obneren.xiaopinbike.feature.user.personcenter;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonCenterPresenter_Factory implements Factory<PersonCenterPresenter> {
  private final Provider<PersonCenterContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PersonCenterPresenter_Factory(
      Provider<PersonCenterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.mIPayModelProvider = mIPayModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  @Override
  public PersonCenterPresenter get() {
    return provideInstance(
        mViewProvider, userModelProvider, mIPayModelProvider, mIUserNewModelProvider);
  }

  public static PersonCenterPresenter provideInstance(
      Provider<PersonCenterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    // The view is the only constructor argument. The three models are assigned to fields after
    // construction, so the constructor body cannot use them.
    PersonCenterPresenter instance = new PersonCenterPresenter(mViewProvider.get());
    PersonCenterPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    PersonCenterPresenter_MembersInjector.injectMIPayModel(instance, mIPayModelProvider.get());
    PersonCenterPresenter_MembersInjector.injectMIUserNewModel(
        instance, mIUserNewModelProvider.get());
    return instance;
  }

  public static PersonCenterPresenter_Factory create(
      Provider<PersonCenterContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PersonCenterPresenter_Factory(
        mViewProvider, userModelProvider, mIPayModelProvider, mIUserNewModelProvider);
  }

  /**
   * Skips field injection, so userModel, mIPayModel and mIUserNewModel hold whatever the
   * constructor leaves there until the static inject methods or injectMembers are called.
   */
  public static PersonCenterPresenter newPersonCenterPresenter(
      PersonCenterContract.View mView) {
    return new PersonCenterPresenter(mView);
  }
}
