/*
 * Builds SelfReturnPresenter objects for Dagger. The view provider feeds the constructor, then the
 * user model and rent model are written into its fields through
 * SelfReturnPresenter_MembersInjector. Every get() asks all three providers again, while create
 * only stores them.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfReturnPresenter_Factory implements Factory<SelfReturnPresenter> {
  private final Provider<SelfReturnContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  public SelfReturnPresenter_Factory(
      Provider<SelfReturnContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public SelfReturnPresenter get() {
    return provideInstance(mViewProvider, userModelProvider, rentModelProvider);
  }

  public static SelfReturnPresenter provideInstance(
      Provider<SelfReturnContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IRentModel> rentModelProvider) {
    SelfReturnPresenter instance = new SelfReturnPresenter(mViewProvider.get());
    // The fields are set after construction, so the constructor itself must not use either model.
    SelfReturnPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    SelfReturnPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static SelfReturnPresenter_Factory create(
      Provider<SelfReturnContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IRentModel> rentModelProvider) {
    return new SelfReturnPresenter_Factory(mViewProvider, userModelProvider, rentModelProvider);
  }

  /**
   * Constructor-only path, so both model fields stay unset.
   */
  public static SelfReturnPresenter newSelfReturnPresenter(SelfReturnContract.View view) {
    return new SelfReturnPresenter(view);
  }
}
