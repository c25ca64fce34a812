/*
 * Supplies ForgetPwdThreeActivity with its presenter. Each injectMembers call takes one
 * ForgetPwdThreePresenter from the provider and assigns it through the base-class injector,
 * because mPresenter is declared on AppBaseActivity.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdThreeActivity_MembersInjector implements MembersInjector<ForgetPwdThreeActivity> {
  private final Provider<ForgetPwdThreePresenter> mPresenterProvider;

  public ForgetPwdThreeActivity_MembersInjector(Provider<ForgetPwdThreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdThreeActivity> create(
      Provider<ForgetPwdThreePresenter> mPresenterProvider) {
    return new ForgetPwdThreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdThreeActivity instance) {
    // The provider is queried on every injection, so whether the activity gets a fresh or shared
    // presenter depends on the provider's scope.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
