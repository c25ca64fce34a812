/*
 * Builds FindBikePresenter instances for Dagger. The view goes into the constructor, and the rent,
 * pay and user models are then set on its fields through FindBikePresenter_MembersInjector. Each
 * call to get asks every provider for a value, so whether instances are shared depends on the
 * providers themselves.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindBikePresenter_Factory implements Factory<FindBikePresenter> {
  private final Provider<FindBikeContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IPayModel> payModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public FindBikePresenter_Factory(Provider<FindBikeContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider, Provider<IPayModel> payModelProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.payModelProvider = payModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public FindBikePresenter get() {
    return provideInstance(mViewProvider, rentModelProvider, payModelProvider, userModelProvider);
  }

  /**
   * The models are set only after the constructor returns, so FindBikePresenter's constructor
   * cannot rely on rentModel, payModel or userModel yet.
   */
  public static FindBikePresenter provideInstance(
      Provider<FindBikeContract.View> mViewProvider, Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider, Provider<IUserModel> userModelProvider) {
    // The view provider is read first, then rent, pay and user, in that fixed order.
    FindBikePresenter instance = new FindBikePresenter(mViewProvider.get());
    FindBikePresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    FindBikePresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    FindBikePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static FindBikePresenter_Factory create(
      Provider<FindBikeContract.View> mViewProvider, Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider, Provider<IUserModel> userModelProvider) {
    return new FindBikePresenter_Factory(mViewProvider, rentModelProvider, payModelProvider, userModelProvider);
  }

  /**
   * Builds a presenter from the view alone without injecting any models, so its model fields stay
   * unset until something injects them.
   */
  public static FindBikePresenter newFindBikePresenter(FindBikeContract.View mView) {
    return new FindBikePresenter(mView);
  }
}
