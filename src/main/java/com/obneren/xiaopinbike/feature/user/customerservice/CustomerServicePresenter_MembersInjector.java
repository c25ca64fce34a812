/*
 * Sets the user model on an existing CustomerServicePresenter. injectMembers fetches a value from
 * the provider on each call, and the static injectMIUserModel lets the factory do the same
 * assignment without an injector instance.
 */
package com.obneren.xiaopinbike.feature.user.customerservice;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServicePresenter_MembersInjector implements MembersInjector<CustomerServicePresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public CustomerServicePresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<CustomerServicePresenter> create(Provider<IUserModel> mIUserModelProvider) {
    return new CustomerServicePresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(CustomerServicePresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * presenter's package.
   */
  public static void injectMIUserModel(CustomerServicePresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }
}
