/*
 * Fills the presenter field of QuestionDisposeRecordActivity. It keeps a presenter provider, and
 * on each injectMembers call it asks the provider for a presenter and passes it to the
 * base-activity injector, which stores it.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDisposeRecordActivity_MembersInjector implements MembersInjector<QuestionDisposeRecordActivity> {
  private final Provider<QuestionDisposeRecordPresenter> mPresenterProvider;

  public QuestionDisposeRecordActivity_MembersInjector(
      Provider<QuestionDisposeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionDisposeRecordActivity> create(
      Provider<QuestionDisposeRecordPresenter> mPresenterProvider) {
    return new QuestionDisposeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionDisposeRecordActivity instance) {
    // get() runs on every injection; the provider's binding decides whether the presenter is new
    // or shared.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
