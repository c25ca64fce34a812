/*
 * Builds CustomerServicePresenter instances for the dependency graph. get() takes a view from its
 * provider, runs the constructor with it, and then sets the user model field, so every instance it
 * returns has its model set.
 */
package com.obneren.xiaopinbike.feature.user.customerservice;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServicePresenter_Factory implements Factory<CustomerServicePresenter> {
  private final Provider<CustomerServiceContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public CustomerServicePresenter_Factory(
      Provider<CustomerServiceContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public CustomerServicePresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static CustomerServicePresenter provideInstance(
      Provider<CustomerServiceContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    // Constructor first, field second: the model field is assigned only after super(view) returns.
    CustomerServicePresenter instance = new CustomerServicePresenter(mViewProvider.get());
    CustomerServicePresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static CustomerServicePresenter_Factory create(
      Provider<CustomerServiceContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    return new CustomerServicePresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  /**
   * Returns a presenter with only the view set; mIUserModel stays null until something injects it,
   * so addReturnOverDue would throw if called before that.
   */
  public static CustomerServicePresenter newCustomerServicePresenter(CustomerServiceContract.View mView) {
    return new CustomerServicePresenter(mView);
  }
}
