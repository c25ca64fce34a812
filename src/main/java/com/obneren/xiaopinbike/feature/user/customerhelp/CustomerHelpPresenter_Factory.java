/*
 * Creates CustomerHelpPresenter instances. get builds a new presenter on each call, using the view
 * from the provider. newCustomerHelpPresenter takes the view directly instead of a provider.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerHelpPresenter_Factory implements Factory<CustomerHelpPresenter> {
  private final Provider<CustomerHelpContract.View> mViewProvider;

  public CustomerHelpPresenter_Factory(
    Provider<CustomerHelpContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CustomerHelpPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static CustomerHelpPresenter provideInstance(
    Provider<CustomerHelpContract.View> mViewProvider) {
    // The constructor is the only wiring step, since this presenter has no injected fields.
    return new CustomerHelpPresenter(mViewProvider.get());
  }

  public static CustomerHelpPresenter_Factory create(
    Provider<CustomerHelpContract.View> mViewProvider) {
    return new CustomerHelpPresenter_Factory(mViewProvider);
  }

  public static CustomerHelpPresenter newCustomerHelpPresenter(
    CustomerHelpContract.View view) {
    return new CustomerHelpPresenter(view);
  }
}
