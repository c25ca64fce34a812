/*
 * Sets the two injected model fields of PointExchangeWarnPresenter. The static injectMIUserModel
 * and injectMIUserNewModel assign straight to the fields, so those fields must stay non-private
 * for this to compile. injectMembers calls both with values taken from its providers, and the
 * presenter factory calls the same static setters after constructing the presenter.
 */
package com.obneren.xiaopinbike.feature.rent.point;

import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointExchangeWarnPresenter_MembersInjector implements MembersInjector<PointExchangeWarnPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public PointExchangeWarnPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider,
      Provider<IUserNewModel> mIUserNewModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  public static MembersInjector<PointExchangeWarnPresenter> create(
      Provider<IUserModel> mIUserModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    return new PointExchangeWarnPresenter_MembersInjector(mIUserModelProvider, mIUserNewModelProvider);
  }

  @Override
  public void injectMembers(PointExchangeWarnPresenter instance) {
    // Each call takes a value from the provider, so whether the presenter shares a model instance
    // with other classes depends on how that provider is scoped.
    injectMIUserModel(instance, mIUserModelProvider.get());
    injectMIUserNewModel(instance, mIUserNewModelProvider.get());
  }

  public static void injectMIUserModel(PointExchangeWarnPresenter instance,
      IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }

  public static void injectMIUserNewModel(PointExchangeWarnPresenter instance,
      IUserNewModel mIUserNewModel) {
    instance.mIUserNewModel = mIUserNewModel;
  }
}
