/*
 * Dagger factory that builds the riding presenter. It passes the view through the constructor,
 * then sets the rent, pay and user models through the presenter's members injector. Each get call
 * builds a new presenter from fresh provider values.
 */
package com.obneren.xiaopinbike.feature.rent.business.easyriding;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasyRidingPresenter_Factory implements Factory<EasyRidingPresenter> {
  private final Provider<EasyRidingContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IPayModel> payModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public EasyRidingPresenter_Factory(
      Provider<EasyRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.payModelProvider = payModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public EasyRidingPresenter get() {
    // Builds a new instance on every call, and nothing is cached in the factory.
    return provideInstance(mViewProvider, rentModelProvider, payModelProvider, userModelProvider);
  }

  public static EasyRidingPresenter provideInstance(
      Provider<EasyRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider,
      Provider<IUserModel> userModelProvider) {
    // The models are injected only after construction, so the presenter's constructor cannot use
    // them yet.
    EasyRidingPresenter instance = new EasyRidingPresenter(mViewProvider.get());
    EasyRidingPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    EasyRidingPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    EasyRidingPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static EasyRidingPresenter_Factory create(
      Provider<EasyRidingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider,
      Provider<IPayModel> payModelProvider,
      Provider<IUserModel> userModelProvider) {
    return new EasyRidingPresenter_Factory(mViewProvider, rentModelProvider, payModelProvider, userModelProvider);
  }

  /**
   * Only the view is supplied, and the three model fields stay unset until a separate members
   * injection fills them.
   */
  public static EasyRidingPresenter newEasyRidingPresenter(EasyRidingContract.View view) {
    return new EasyRidingPresenter(view);
  }
}
