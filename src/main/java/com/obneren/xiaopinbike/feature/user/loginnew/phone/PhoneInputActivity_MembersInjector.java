/*
 * Dagger members injector for PhoneInputActivity. It sets only the presenter, through
 * AppBaseActivity_MembersInjector, because mPresenter is declared in the base activity.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneInputActivity_MembersInjector implements MembersInjector<PhoneInputActivity> {
  private final Provider<PhoneInputPresenter> mPresenterProvider;

  public PhoneInputActivity_MembersInjector(Provider<PhoneInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneInputActivity> create(
      Provider<PhoneInputPresenter> mPresenterProvider) {
    return new PhoneInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneInputActivity instance) {
    // Reads the provider once per injection.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
