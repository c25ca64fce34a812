/*
 * Supplies QuestionDisposeRecordPresenter to Dagger. get asks the stored provider for a view and
 * builds a new presenter each time, so every call yields a separate instance. create wraps a
 * provider, and newQuestionDisposeRecordPresenter builds a presenter directly from a given view.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDisposeRecordPresenter_Factory implements Factory<QuestionDisposeRecordPresenter> {
  /**
   * Queried again on every get, not cached.
   */
  private final Provider<QuestionDisposeRecordContract.View> mViewProvider;

  public QuestionDisposeRecordPresenter_Factory(
      Provider<QuestionDisposeRecordContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public QuestionDisposeRecordPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static QuestionDisposeRecordPresenter provideInstance(
      Provider<QuestionDisposeRecordContract.View> mViewProvider) {
    return new QuestionDisposeRecordPresenter(mViewProvider.get());
  }

  public static QuestionDisposeRecordPresenter_Factory create(
      Provider<QuestionDisposeRecordContract.View> mViewProvider) {
    return new QuestionDisposeRecordPresenter_Factory(mViewProvider);
  }

  public static QuestionDisposeRecordPresenter newQuestionDisposeRecordPresenter(
      QuestionDisposeRecordContract.View view) {
    return new QuestionDisposeRecordPresenter(view);
  }
}
