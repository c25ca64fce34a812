/*
 * Supplies ForgetPwdTwoActivity with its presenter. injectMembers calls mPresenterProvider.get()
 * each time and stores the result through the base activity's injector, so the provider decides
 * whether instances are shared.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdTwoActivity_MembersInjector implements MembersInjector<ForgetPwdTwoActivity> {
  private final Provider<ForgetPwdTwoPresenter> mPresenterProvider;

  public ForgetPwdTwoActivity_MembersInjector(Provider<ForgetPwdTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdTwoActivity> create(
      Provider<ForgetPwdTwoPresenter> mPresenterProvider) {
    return new ForgetPwdTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdTwoActivity instance) {
    // The presenter field lives in AppBaseActivity, so the write goes through that class's
    // injector.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
