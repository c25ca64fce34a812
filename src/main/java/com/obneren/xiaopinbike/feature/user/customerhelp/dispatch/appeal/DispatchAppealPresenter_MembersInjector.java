/*
 * Sets DispatchAppealPresenter's mIUserModel field from a provider. injectMembers fetches the
 * model on every call, and the static injectMIUserModel lets the presenter factory set the field
 * on an instance it has just built.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchAppealPresenter_MembersInjector
    implements MembersInjector<DispatchAppealPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public DispatchAppealPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<DispatchAppealPresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new DispatchAppealPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(DispatchAppealPresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it needs no setter on the presenter.
   */
  public static void injectMIUserModel(DispatchAppealPresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }
}
