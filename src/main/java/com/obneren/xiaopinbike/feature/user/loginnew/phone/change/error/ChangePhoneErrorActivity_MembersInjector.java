/*
 * Takes a ChangePhoneErrorPresenter from its provider and puts it in the activity's presenter
 * field. That field is declared on AppBaseActivity, so it is set through that class's own
 * injector.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneErrorActivity_MembersInjector implements MembersInjector<ChangePhoneErrorActivity> {
  private final Provider<ChangePhoneErrorPresenter> mPresenterProvider;

  public ChangePhoneErrorActivity_MembersInjector(
      Provider<ChangePhoneErrorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneErrorActivity> create(
      Provider<ChangePhoneErrorPresenter> mPresenterProvider) {
    return new ChangePhoneErrorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneErrorActivity instance) {
    // The provider is called again on every injectMembers, so injecting the same activity twice
    // can replace its presenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
