/*
 * Injects RefundTypeActivity's presenter. Each injectMembers call asks the provider for a
 * presenter and stores it through the base activity's injector, so whether a fresh presenter
 * arrives each time depends on the provider this was created with.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundtype;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundTypeActivity_MembersInjector implements MembersInjector<RefundTypeActivity> {
  private final Provider<RefundTypePresenter> mPresenterProvider;

  public RefundTypeActivity_MembersInjector(Provider<RefundTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundTypeActivity> create(
      Provider<RefundTypePresenter> mPresenterProvider) {
    return new RefundTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundTypeActivity instance) {
    // The presenter is only requested here, at injection time, not when the injector is created.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
