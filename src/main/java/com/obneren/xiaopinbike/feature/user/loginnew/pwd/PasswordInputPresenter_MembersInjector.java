/*
 * Sets the presenter's two @Inject model fields, either together through injectMembers or one at a
 * time through the static helpers that the factory calls after construction. The helpers write the
 * package-visible fields directly, which is why this class sits in the presenter's package.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordInputPresenter_MembersInjector
    implements MembersInjector<PasswordInputPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public PasswordInputPresenter_MembersInjector(Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    this.userModelProvider = userModelProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  public static MembersInjector<PasswordInputPresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    return new PasswordInputPresenter_MembersInjector(userModelProvider, userNewModelProvider);
  }

  @Override
  public void injectMembers(PasswordInputPresenter instance) {
    // Each call takes fresh values from both providers, the user model first and then the new user
    // model.
    injectUserModel(instance, userModelProvider.get());
    injectUserNewModel(instance, userNewModelProvider.get());
  }

  /**
   * Static so the factory can inject an instance it has just constructed without creating an
   * injector object.
   */
  public static void injectUserModel(PasswordInputPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectUserNewModel(PasswordInputPresenter instance,
      IUserNewModel userNewModel) {
    instance.userNewModel = userNewModel;
  }
}
