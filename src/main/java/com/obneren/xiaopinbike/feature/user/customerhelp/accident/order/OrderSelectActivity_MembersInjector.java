/*
 * Fills in OrderSelectActivity's presenter. It takes a value from the stored provider and passes
 * it, with the activity, to AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.order;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSelectActivity_MembersInjector implements MembersInjector<OrderSelectActivity> {
  private final Provider<OrderSelectPresenter> mPresenterProvider;

  public OrderSelectActivity_MembersInjector(Provider<OrderSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSelectActivity> create(
      Provider<OrderSelectPresenter> mPresenterProvider) {
    return new OrderSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSelectActivity instance) {
    // The provider is asked on each call, so sharing depends on the provider's scope.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
