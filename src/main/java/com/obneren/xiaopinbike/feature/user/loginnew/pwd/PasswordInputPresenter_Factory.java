/*
 * Builds PasswordInputPresenter instances for the dependency graph by calling the constructor with
 * the view and then setting the two injected model fields. Each get() asks every provider again,
 * so it keeps no instance between calls; any single shared presenter would come from the component
 * that wraps this factory.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordInputPresenter_Factory
    implements Factory<PasswordInputPresenter> {
  private final Provider<PasswordInputContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public PasswordInputPresenter_Factory(Provider<PasswordInputContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IUserNewModel> userNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  @Override
  public PasswordInputPresenter get() {
    // Delegates so the static provideInstance can also be called without a factory instance.
    return provideInstance(mViewProvider, userModelProvider, userNewModelProvider);
  }

  public static PasswordInputPresenter provideInstance(
      Provider<PasswordInputContract.View> mViewProvider, Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    // Constructor injection comes first and field injection after, so the models are null while
    // the constructor runs.
    PasswordInputPresenter instance = new PasswordInputPresenter(mViewProvider.get());
    PasswordInputPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    PasswordInputPresenter_MembersInjector.injectUserNewModel(instance, userNewModelProvider.get());
    return instance;
  }

  /**
   * Static creator used when the component is assembled; it only stores the providers.
   */
  public static PasswordInputPresenter_Factory create(
      Provider<PasswordInputContract.View> mViewProvider, Provider<IUserModel> userModelProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    return new PasswordInputPresenter_Factory(mViewProvider, userModelProvider, userNewModelProvider);
  }

  /**
   * Calls only the constructor; userModel and userNewModel stay null until a members injector sets
   * them.
   */
  public static PasswordInputPresenter newPasswordInputPresenter(
      PasswordInputContract.View view) {
    return new PasswordInputPresenter(view);
  }
}
