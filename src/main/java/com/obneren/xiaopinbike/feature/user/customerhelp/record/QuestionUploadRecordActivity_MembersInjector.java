/*
 * Injects QuestionUploadRecordActivity. It takes a presenter from the stored provider and passes
 * it to AppBaseActivity_MembersInjector.injectMPresenter, which sets the inherited presenter
 * field. create wraps a provider, and each injectMembers call asks the provider again.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionUploadRecordActivity_MembersInjector implements MembersInjector<QuestionUploadRecordActivity> {
  private final Provider<QuestionUploadRecordPresenter> mPresenterProvider;

  public QuestionUploadRecordActivity_MembersInjector(
      Provider<QuestionUploadRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionUploadRecordActivity> create(
      Provider<QuestionUploadRecordPresenter> mPresenterProvider) {
    return new QuestionUploadRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionUploadRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
