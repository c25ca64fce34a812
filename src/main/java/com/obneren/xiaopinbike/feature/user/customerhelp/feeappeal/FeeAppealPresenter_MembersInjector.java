/*
 * Sets FeeAppealPresenter's two model fields after construction, either from stored providers or
 * from values passed to the static helpers. The fields are assigned directly, so they must not be
 * private and this class must stay in their package.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeeAppealPresenter_MembersInjector implements MembersInjector<FeeAppealPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public FeeAppealPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<FeeAppealPresenter> create(
      Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
    return new FeeAppealPresenter_MembersInjector(mIUserModelProvider, mIRentModelProvider);
  }

  @Override
  public void injectMembers(FeeAppealPresenter instance) {
    // Reads each provider on every call, so the instance gets whatever the providers return at
    // that moment.
    injectMIUserModel(instance, mIUserModelProvider.get());
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  public static void injectMIUserModel(FeeAppealPresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }

  public static void injectMIRentModel(FeeAppealPresenter instance, IRentModel mIRentModel) {
    instance.mIRentModel = mIRentModel;
  }
}
