/*
 * Injects the activity's presenter by taking an instance from the provider and setting it through
 * the base activity's presenter injector.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideCouponActivity_MembersInjector implements MembersInjector<RideCouponActivity> {
  private final Provider<RideCouponPresenter> mPresenterProvider;

  public RideCouponActivity_MembersInjector(Provider<RideCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RideCouponActivity> create(
      Provider<RideCouponPresenter> mPresenterProvider) {
    return new RideCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RideCouponActivity instance) {
    // Each injection calls get() on the provider; this class keeps no instance of its own.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
