/*
 * Sets the presenter on a FindBackPwdActivity. Each injectMembers call takes a presenter from the
 * provider and stores it through AppBaseActivity_MembersInjector.injectMPresenter, the setter
 * shared with the base activity.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindBackPwdActivity_MembersInjector implements MembersInjector<FindBackPwdActivity> {
  private final Provider<FindBackPwdPresenter> mPresenterProvider;

  public FindBackPwdActivity_MembersInjector(Provider<FindBackPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindBackPwdActivity> create(
      Provider<FindBackPwdPresenter> mPresenterProvider) {
    return new FindBackPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindBackPwdActivity instance) {
    // The provider is asked anew on each call, so whether instances are shared depends on the
    // provider's scope.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
