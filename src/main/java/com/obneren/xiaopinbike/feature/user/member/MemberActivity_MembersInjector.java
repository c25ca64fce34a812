/*
 * Gives MemberActivity its presenter: create wraps a Provider of MemberPresenter, and
 * injectMembers takes one instance from it and passes it to
 * AppBaseActivity_MembersInjector.injectMPresenter, which sets the mPresenter field declared in
 * the base activity.
 */
package com.obneren.xiaopinbike.feature.user.member;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public MemberActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new MemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
