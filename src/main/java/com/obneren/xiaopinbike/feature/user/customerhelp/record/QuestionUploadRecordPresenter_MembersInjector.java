/*
 * Fills the presenter's mIUserModel field after construction. injectMembers asks the stored
 * provider for a value on each call, and the factory calls the static injectMIUserModel directly
 * with a value it already has.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionUploadRecordPresenter_MembersInjector implements MembersInjector<QuestionUploadRecordPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public QuestionUploadRecordPresenter_MembersInjector(
      Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<QuestionUploadRecordPresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new QuestionUploadRecordPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(QuestionUploadRecordPresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  public static void injectMIUserModel(QuestionUploadRecordPresenter instance,
      IUserModel mIUserModel) {
    // The field is written directly rather than through a setter, so it must stay visible from
    // this package.
    instance.mIUserModel = mIUserModel;
  }
}
