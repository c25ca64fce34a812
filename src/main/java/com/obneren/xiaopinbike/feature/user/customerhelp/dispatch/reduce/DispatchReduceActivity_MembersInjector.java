/*
 * Supplies DispatchReduceActivity with its presenter. injectMembers takes an instance from the
 * provider and stores it through AppBaseActivity_MembersInjector.injectMPresenter, which fills the
 * mPresenter field the activity calls.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchReduceActivity_MembersInjector implements MembersInjector<DispatchReduceActivity> {
  private final Provider<DispatchReducePresenter> mPresenterProvider;

  public DispatchReduceActivity_MembersInjector(
      Provider<DispatchReducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the provider. A new presenter is requested from it on each injectMembers call.
   */
  public static MembersInjector<DispatchReduceActivity> create(
      Provider<DispatchReducePresenter> mPresenterProvider) {
    return new DispatchReduceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DispatchReduceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
