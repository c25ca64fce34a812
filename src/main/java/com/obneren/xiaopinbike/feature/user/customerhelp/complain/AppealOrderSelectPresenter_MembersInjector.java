/*
 * Sets the presenter's mIUserModel and mIRentModel fields from their providers. The static setters
 * are also called by AppealOrderSelectPresenter_Factory straight after construction, so both paths
 * fill the fields in the same way. They assign the fields directly, which works because the fields
 * have package access and this class is in the same package. injectMembers asks each provider
 * again on every call.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealOrderSelectPresenter_MembersInjector implements MembersInjector<AppealOrderSelectPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public AppealOrderSelectPresenter_MembersInjector(
      Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<AppealOrderSelectPresenter> create(
      Provider<IUserModel> mIUserModelProvider, Provider<IRentModel> mIRentModelProvider) {
    return new AppealOrderSelectPresenter_MembersInjector(mIUserModelProvider, mIRentModelProvider);
  }

  @Override
  public void injectMembers(AppealOrderSelectPresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  public static void injectMIUserModel(AppealOrderSelectPresenter instance,
      IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }

  public static void injectMIRentModel(AppealOrderSelectPresenter instance,
      IRentModel mIRentModel) {
    instance.mIRentModel = mIRentModel;
  }
}
