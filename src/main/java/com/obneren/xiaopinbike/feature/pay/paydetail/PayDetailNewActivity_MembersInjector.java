/*
 * Injects PayDetailNewActivity's presenter. create wraps a presenter provider, and injectMembers
 * takes one presenter from it and passes it to AppBaseActivity_MembersInjector.injectMPresenter,
 * which sets it on the instance.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDetailNewActivity_MembersInjector implements MembersInjector<PayDetailNewActivity> {
  private final Provider<PayDetailNewPresenter> mPresenterProvider;

  public PayDetailNewActivity_MembersInjector(Provider<PayDetailNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDetailNewActivity> create(
      Provider<PayDetailNewPresenter> mPresenterProvider) {
    return new PayDetailNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDetailNewActivity instance) {
    // The provider is asked again on every injectMembers call, so whether instances are shared
    // depends on the provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
