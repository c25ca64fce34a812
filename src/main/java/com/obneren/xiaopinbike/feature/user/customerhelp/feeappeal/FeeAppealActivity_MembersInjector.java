/*
 * Dagger member injector for FeeAppealActivity: it keeps one presenter provider, and each
 * injectMembers call takes a presenter from it and passes it to
 * AppBaseActivity_MembersInjector.injectMPresenter. That helper sets the presenter field inherited
 * from the base activity, not a field declared in this class.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeeAppealActivity_MembersInjector implements MembersInjector<FeeAppealActivity> {
  private final Provider<FeeAppealPresenter> mPresenterProvider;

  public FeeAppealActivity_MembersInjector(Provider<FeeAppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeeAppealActivity> create(
      Provider<FeeAppealPresenter> mPresenterProvider) {
    return new FeeAppealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeeAppealActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
