/*
 * Fills in AccidentCenterActivity's presenter. It takes a value from the stored provider and hands
 * it to AppBaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccidentCenterActivity_MembersInjector implements MembersInjector<AccidentCenterActivity> {
  private final Provider<AccidentCenterPresenter> mPresenterProvider;

  public AccidentCenterActivity_MembersInjector(Provider<AccidentCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccidentCenterActivity> create(
      Provider<AccidentCenterPresenter> mPresenterProvider) {
    return new AccidentCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccidentCenterActivity instance) {
    // Asks the provider on every call, so whether screens share a presenter depends on how that
    // provider is scoped.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
