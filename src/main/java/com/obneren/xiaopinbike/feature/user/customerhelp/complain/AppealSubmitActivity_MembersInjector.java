/*
 * Puts a presenter into AppealSubmitActivity: injectMembers takes one from the provider and stores
 * it in mPresenter through the base activity's injector.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealSubmitActivity_MembersInjector implements MembersInjector<AppealSubmitActivity> {
  private final Provider<AppealSubmitPresenter> mPresenterProvider;

  public AppealSubmitActivity_MembersInjector(
      Provider<AppealSubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppealSubmitActivity> create(
      Provider<AppealSubmitPresenter> mPresenterProvider) {
    return new AppealSubmitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppealSubmitActivity instance) {
    // Asks the provider on every call; whether that gives a new or a shared presenter depends on
    // how the provider is bound.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
