/*
 * Builds MainPresenter objects for dependency injection. The view goes into the constructor, and
 * the rent, user and pay models are then written into the presenter's fields through
 * MainPresenter_MembersInjector. get() pulls one value from each of the four providers on every
 * call and always returns a new presenter. create only wraps the providers. newMainPresenter
 * constructs a presenter without setting any model field.
 */
package com.obneren.xiaopinbike.feature.rent.business.main;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public MainPresenter_Factory(
      Provider<MainContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.userModelProvider = userModelProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider, userModelProvider, payModelProvider);
  }

  public static MainPresenter provideInstance(
      Provider<MainContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    // Construction must come first, because the static injectors assign fields on an existing
    // instance. The view is fetched before the three models, and the models are fetched in the
    // same order as injectMembers.
    MainPresenter instance =
        new MainPresenter(mViewProvider.get());
    MainPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    MainPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    MainPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new MainPresenter_Factory(
        mViewProvider, rentModelProvider, userModelProvider, payModelProvider);
  }

  /**
   * Skips field injection, so rentModel, userModel and payModel stay at whatever the constructor
   * leaves. A caller using this path has to set them, for example with the static
   * MainPresenter_MembersInjector methods.
   */
  public static MainPresenter newMainPresenter(MainContract.View view) {
    return new MainPresenter(view);
  }
}
