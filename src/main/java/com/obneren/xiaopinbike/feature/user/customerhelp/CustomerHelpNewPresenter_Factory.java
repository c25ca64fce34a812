/*
 * Builds CustomerHelpNewPresenter in two steps: it constructs the presenter with the view from one
 * provider, then sets its model field from the other. Each get call builds a new presenter.
 * newCustomerHelpNewPresenter only constructs the presenter, so the caller must set the model
 * field afterwards.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerHelpNewPresenter_Factory implements Factory<CustomerHelpNewPresenter> {
  private final Provider<CustomerHelpNewContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public CustomerHelpNewPresenter_Factory(
    Provider<CustomerHelpNewContract.View> mViewProvider,
    Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public CustomerHelpNewPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static CustomerHelpNewPresenter provideInstance(
    Provider<CustomerHelpNewContract.View> mViewProvider,
    Provider<IUserModel> mIUserModelProvider) {
    // The model can only be set after construction because it is a field, not a constructor
    // argument.
    CustomerHelpNewPresenter instance = new CustomerHelpNewPresenter(mViewProvider.get());
    CustomerHelpNewPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static CustomerHelpNewPresenter_Factory create(
    Provider<CustomerHelpNewContract.View> mViewProvider,
    Provider<IUserModel> mIUserModelProvider) {
    return new CustomerHelpNewPresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  /**
   * Leaves mIUserModel null; the caller must call injectMIUserModel before sending any request.
   */
  public static CustomerHelpNewPresenter newCustomerHelpNewPresenter(
    CustomerHelpNewContract.View view) {
    return new CustomerHelpNewPresenter(view);
  }
}
