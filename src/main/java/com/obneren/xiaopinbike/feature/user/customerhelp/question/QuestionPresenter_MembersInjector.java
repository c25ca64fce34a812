/*
 * Fills QuestionPresenter's injected mIUserModel field. injectMembers pulls a model from the
 * provider on each call. The static injectMIUserModel does the assignment, and the factory also
 * calls it right after constructing a presenter, since the field is package-visible rather than a
 * constructor argument.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.question;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionPresenter_MembersInjector implements MembersInjector<QuestionPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public QuestionPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<QuestionPresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new QuestionPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(QuestionPresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  public static void injectMIUserModel(QuestionPresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }
}
