/*
 * Fills the presenter field of QuestionDisposeRecord2Activity. It keeps a presenter provider, and
 * on each injectMembers call it asks the provider for a presenter and passes it to the
 * base-activity injector, which stores it.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDisposeRecord2Activity_MembersInjector implements MembersInjector<QuestionDisposeRecord2Activity> {
  private final Provider<QuestionDisposeRecordPresenter> mPresenterProvider;

  public QuestionDisposeRecord2Activity_MembersInjector(
      Provider<QuestionDisposeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionDisposeRecord2Activity> create(
      Provider<QuestionDisposeRecordPresenter> mPresenterProvider) {
    return new QuestionDisposeRecord2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionDisposeRecord2Activity instance) {
    // A new get() runs on each injection; whether that returns a new or a shared presenter depends
    // on how the provider is bound.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
