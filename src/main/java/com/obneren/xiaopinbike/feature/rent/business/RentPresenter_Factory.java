/*
 * Builds RentPresenter instances for dependency injection. get() pulls a view, a rent model and a
 * user model from three providers. It constructs the presenter with the view, then sets the two
 * model fields through RentPresenter_MembersInjector.
 */
package com.obneren.xiaopinbike.feature.rent.business;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentPresenter_Factory implements Factory<RentPresenter> {
  private final Provider<RentContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public RentPresenter_Factory(
      Provider<RentContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RentPresenter get() {
    // No caching happens here: every call constructs a fresh presenter and calls each provider's
    // get() again.
    return provideInstance(mViewProvider, rentModelProvider, userModelProvider);
  }

  public static RentPresenter provideInstance(
      Provider<RentContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor runs first and field injection second, so both model fields are null while
    // RentPresenter's constructor executes.
    RentPresenter instance = new RentPresenter(mViewProvider.get());
    RentPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    RentPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RentPresenter_Factory create(
      Provider<RentContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider) {
    return new RentPresenter_Factory(mViewProvider, rentModelProvider, userModelProvider);
  }

  /**
   * Only constructs the presenter; rentModel and userModel stay null unless injected separately.
   */
  public static RentPresenter newRentPresenter( RentContract.View mView) {
    return new RentPresenter(mView);
  }
}
