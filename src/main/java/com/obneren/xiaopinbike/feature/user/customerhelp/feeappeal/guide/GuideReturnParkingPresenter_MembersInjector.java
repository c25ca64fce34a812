/*
 * Assigns a user model to a GuideReturnParkingPresenter's field from a held provider when
 * injectMembers runs; the static create and injectMIUserModel methods let callers build the
 * injector or set a chosen model directly.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideReturnParkingPresenter_MembersInjector
    implements MembersInjector<GuideReturnParkingPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public GuideReturnParkingPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<GuideReturnParkingPresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new GuideReturnParkingPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(GuideReturnParkingPresenter instance) {
    // Calls get() on every injection, so whether presenters share one model depends on what the
    // provider returns.
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  public static void injectMIUserModel(
      GuideReturnParkingPresenter instance, IUserModel mIUserModel) {
    // Direct field assignment requires the field to be non-private.
    instance.mIUserModel = mIUserModel;
  }
}
