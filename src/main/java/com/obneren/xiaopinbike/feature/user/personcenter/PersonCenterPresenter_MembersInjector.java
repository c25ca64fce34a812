/*
 * Writes the three model dependencies straight into PersonCenterPresenter's userModel, mIPayModel
 * and mIUserNewModel fields, which must therefore be reachable from this package. injectMembers
 * takes one value from each stored provider and hands it to the matching static setter, in the
 * order user model, pay model, then new user model. PersonCenterPresenter_Factory.provideInstance
 * calls the same static setters, so both ways of building a presenter fill the same fields.
 */
package com.obneren.xiaopinbike.feature.user.personcenter;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCenterPresenter_MembersInjector implements MembersInjector<PersonCenterPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PersonCenterPresenter_MembersInjector(
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.userModelProvider = userModelProvider;
    this.mIPayModelProvider = mIPayModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  public static MembersInjector<PersonCenterPresenter> create(
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PersonCenterPresenter_MembersInjector(
        userModelProvider, mIPayModelProvider, mIUserNewModelProvider);
  }

  /**
   * Calls get() on each provider once per invocation. Injecting the same presenter twice
   * overwrites all three fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(PersonCenterPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
    injectMIPayModel(instance, mIPayModelProvider.get());
    injectMIUserNewModel(instance, mIUserNewModelProvider.get());
  }

  public static void injectUserModel(PersonCenterPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectMIPayModel(PersonCenterPresenter instance, IPayModel mIPayModel) {
    instance.mIPayModel = mIPayModel;
  }

  public static void injectMIUserNewModel(PersonCenterPresenter instance,
      IUserNewModel mIUserNewModel) {
    instance.mIUserNewModel = mIUserNewModel;
  }
}
