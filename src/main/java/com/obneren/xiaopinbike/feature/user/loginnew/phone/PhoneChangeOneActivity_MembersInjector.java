/*
 * Gives the screen-one activity its presenter. injectMembers asks the provider for a presenter on
 * each call and passes it to AppBaseActivity_MembersInjector.injectMPresenter, which stores it in
 * the base activity. create is a static shortcut for the constructor.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneChangeOneActivity_MembersInjector implements MembersInjector<PhoneChangeOneActivity> {
  private final Provider<PhoneChangeOnePresenter> mPresenterProvider;

  public PhoneChangeOneActivity_MembersInjector(
      Provider<PhoneChangeOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneChangeOneActivity> create(
      Provider<PhoneChangeOnePresenter> mPresenterProvider) {
    return new PhoneChangeOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneChangeOneActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
