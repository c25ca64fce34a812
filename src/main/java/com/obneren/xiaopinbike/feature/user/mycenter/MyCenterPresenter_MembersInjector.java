/*
 * Injects an IUserModel into a MyCenterPresenter by writing its package-visible mIUserModel field.
 * The Provider is kept and read on each injectMembers call, so every injected presenter gets
 * whatever instance the provider returns at that moment.
 */
package com.obneren.xiaopinbike.feature.user.mycenter;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCenterPresenter_MembersInjector implements MembersInjector<MyCenterPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public MyCenterPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<MyCenterPresenter> create(Provider<IUserModel> mIUserModelProvider) {
    return new MyCenterPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(MyCenterPresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  /**
   * Performs a plain field assignment, so it can also be used to set the model directly without
   * going through a Provider.
   */
  public static void injectMIUserModel(MyCenterPresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }
}
