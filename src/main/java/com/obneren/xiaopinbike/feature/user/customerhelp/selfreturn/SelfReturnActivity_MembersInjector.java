/*
 * Injects the presenter into a SelfReturnActivity by writing it through AppBaseActivity's
 * injector, because the field lives in the base class. create wraps the provider, and each
 * injectMembers call takes a fresh value from it.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfReturnActivity_MembersInjector
    implements MembersInjector<SelfReturnActivity> {
  private final Provider<SelfReturnPresenter> mPresenterProvider;

  public SelfReturnActivity_MembersInjector(Provider<SelfReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfReturnActivity> create(
      Provider<SelfReturnPresenter> mPresenterProvider) {
    return new SelfReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfReturnActivity instance) {
    // The presenter goes into the base class's field, which the activity reads as mPresenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
