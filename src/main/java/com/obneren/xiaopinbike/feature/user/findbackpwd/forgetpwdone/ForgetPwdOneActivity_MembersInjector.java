/*
 * Fills ForgetPwdOneActivity's presenter by asking a provider for an instance and handing it to
 * AppBaseActivity_MembersInjector.injectMPresenter, which performs the assignment to the
 * activity's presenter field.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdOneActivity_MembersInjector implements MembersInjector<ForgetPwdOneActivity> {
  private final Provider<ForgetPwdOnePresenter> mPresenterProvider;

  public ForgetPwdOneActivity_MembersInjector(Provider<ForgetPwdOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdOneActivity> create(
      Provider<ForgetPwdOnePresenter> mPresenterProvider) {
    return new ForgetPwdOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdOneActivity instance) {
    // The provider is asked anew on each call, so whether activities share a presenter depends on
    // how that provider is scoped.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
