/*
 * Injects the fragment's presenter. Each injectMembers call takes a presenter from the provider
 * and stores it through AppBaseFragment's injector into the mPresenter field that the fragment
 * calls. The provider decides whether the same presenter or a new one is returned.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.question;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<QuestionPresenter> mPresenterProvider;

  public QuestionFragment_MembersInjector(Provider<QuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<QuestionPresenter> mPresenterProvider) {
    return new QuestionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
