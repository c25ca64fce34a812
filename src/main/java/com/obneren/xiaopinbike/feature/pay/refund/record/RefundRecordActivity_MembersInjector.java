/*
 * Supplies the activity's presenter. Each injectMembers call takes a RefundRecordPresenter from
 * the provider and stores it in the mPresenter field that AppBaseActivity declares.
 */
package com.obneren.xiaopinbike.feature.pay.refund.record;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundRecordActivity_MembersInjector implements MembersInjector<RefundRecordActivity> {
  private final Provider<RefundRecordPresenter> mPresenterProvider;

  public RefundRecordActivity_MembersInjector(Provider<RefundRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundRecordActivity> create(
      Provider<RefundRecordPresenter> mPresenterProvider) {
    return new RefundRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundRecordActivity instance) {
    // Goes through the base class's injector because the field belongs to AppBaseActivity.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
