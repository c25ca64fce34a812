/*
 * Gives the screen-two activity its presenter. injectMembers asks the provider for a presenter on
 * each call and passes it to AppBaseActivity_MembersInjector.injectMPresenter, which stores it in
 * the base activity. create is a static shortcut for the constructor.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneChangeTwoActivity_MembersInjector implements MembersInjector<PhoneChangeTwoActivity> {
  private final Provider<PhoneChangeTwoPresenter> mPresenterProvider;

  public PhoneChangeTwoActivity_MembersInjector(
      Provider<PhoneChangeTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneChangeTwoActivity> create(
      Provider<PhoneChangeTwoPresenter> mPresenterProvider) {
    return new PhoneChangeTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneChangeTwoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
