/*
 * Sets the activity's presenter by passing the provider's value to
 * AppBaseActivity_MembersInjector.injectMPresenter. The provider is asked again on each
 * injectMembers call, and create only wraps the provider.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealOrderSelectActivity_MembersInjector implements MembersInjector<AppealOrderSelectActivity> {
  private final Provider<AppealOrderSelectPresenter> mPresenterProvider;

  public AppealOrderSelectActivity_MembersInjector(
      Provider<AppealOrderSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppealOrderSelectActivity> create(
      Provider<AppealOrderSelectPresenter> mPresenterProvider) {
    return new AppealOrderSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppealOrderSelectActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
