/*
 * Supplies BillingDetailsFragment with its presenter. injectMembers takes an instance from the
 * Provider and passes it to the base fragment's presenter injection, and create builds this
 * injector around a given Provider.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingDetailsFragment_MembersInjector
    implements MembersInjector<BillingDetailsFragment> {
  private final Provider<BillingDetailsPresenter> mPresenterProvider;

  public BillingDetailsFragment_MembersInjector(
      Provider<BillingDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillingDetailsFragment> create(
      Provider<BillingDetailsPresenter> mPresenterProvider) {
    return new BillingDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillingDetailsFragment instance) {
    // Provider.get is called on every injection, so whether fragments share a presenter depends on
    // how the Provider is scoped.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
