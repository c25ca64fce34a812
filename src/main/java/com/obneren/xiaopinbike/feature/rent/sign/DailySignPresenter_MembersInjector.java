/*
 * Sets the two model fields of an existing DailySignPresenter from providers. The factory uses the
 * same static inject helpers, so both paths assign the fields the same way.
 */
package com.obneren.xiaopinbike.feature.rent.sign;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailySignPresenter_MembersInjector implements MembersInjector<DailySignPresenter> {
  private final Provider<IUserNewModel> mIUserNewModelProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public DailySignPresenter_MembersInjector(Provider<IUserNewModel> mIUserNewModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mIUserNewModelProvider = mIUserNewModelProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<DailySignPresenter> create(
      Provider<IUserNewModel> mIUserNewModelProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new DailySignPresenter_MembersInjector(mIUserNewModelProvider, mIRentModelProvider);
  }

  @Override
  public void injectMembers(DailySignPresenter instance) {
    // This fetches a value from each provider on every call, so calling it again on the same
    // presenter replaces both models.
    injectMIUserNewModel(instance, mIUserNewModelProvider.get());
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  public static void injectMIUserNewModel(DailySignPresenter instance,
      IUserNewModel mIUserNewModel) {
    // The direct assignment works because the field is package-private and this class is in the
    // presenter's package.
    instance.mIUserNewModel = mIUserNewModel;
  }

  public static void injectMIRentModel(DailySignPresenter instance, IRentModel mIRentModel) {
    instance.mIRentModel = mIRentModel;
  }
}
