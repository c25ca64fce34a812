/*
 * Sets CustomerHelpNewPresenter's mIUserModel field. injectMembers fetches a value from the
 * provider on each call. The static injectMIUserModel assigns a given value directly; the
 * presenter factory calls it right after construction.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerHelpNewPresenter_MembersInjector implements MembersInjector<CustomerHelpNewPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public CustomerHelpNewPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<CustomerHelpNewPresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new CustomerHelpNewPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(CustomerHelpNewPresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  public static void injectMIUserModel(CustomerHelpNewPresenter instance,
      IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }
}
