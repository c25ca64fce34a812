/*
 * Gives a CouponChooseActivity its presenter by taking one from the provider and setting the base
 * class field through AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.obneren.xiaopinbike.feature.pay.couponChoose;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponChooseActivity_MembersInjector implements MembersInjector<CouponChooseActivity> {
  private final Provider<CouponChoosePresenter> mPresenterProvider;

  public CouponChooseActivity_MembersInjector(Provider<CouponChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponChooseActivity> create(Provider<CouponChoosePresenter> mPresenterProvider) {
    return new CouponChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponChooseActivity instance) {
    // A fresh get() is made for each activity injected.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
