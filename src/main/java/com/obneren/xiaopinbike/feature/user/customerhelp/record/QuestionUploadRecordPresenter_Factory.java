/*
 * Builds QuestionUploadRecordPresenter instances for Dagger in two steps: the view goes to the
 * constructor, then the user model is written into the presenter's field through the members
 * injector. get() delegates to the static provideInstance, so each call asks both providers for a
 * value again. newQuestionUploadRecordPresenter builds with the view alone and leaves the model
 * field unset.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionUploadRecordPresenter_Factory implements Factory<QuestionUploadRecordPresenter> {
  private final Provider<QuestionUploadRecordContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public QuestionUploadRecordPresenter_Factory(
      Provider<QuestionUploadRecordContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public QuestionUploadRecordPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static QuestionUploadRecordPresenter provideInstance(
      Provider<QuestionUploadRecordContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    QuestionUploadRecordPresenter instance = new QuestionUploadRecordPresenter(mViewProvider.get());
    // Field injection can only run once the instance exists, so it follows the constructor; until
    // then mIUserModel is unset.
    QuestionUploadRecordPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static QuestionUploadRecordPresenter_Factory create(
      Provider<QuestionUploadRecordContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    return new QuestionUploadRecordPresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  public static QuestionUploadRecordPresenter newQuestionUploadRecordPresenter(QuestionUploadRecordContract.View view) {
    return new QuestionUploadRecordPresenter(view);
  }
}
