/*
 * Builds presenters for injection. Each get call creates a new QuestionPresenter from the view
 * provider's value. It then sets the presenter's mIUserModel field through the members injector
 * before returning it, so the model is in place before any request method is called.
 * newQuestionPresenter builds a presenter from a view alone and leaves the model field unset.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.question;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider<QuestionContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public QuestionPresenter_Factory(
      Provider<QuestionContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public QuestionPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static QuestionPresenter provideInstance(
      Provider<QuestionContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    QuestionPresenter instance = new QuestionPresenter(mViewProvider.get());
    QuestionPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static QuestionPresenter_Factory create(
      Provider<QuestionContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    return new QuestionPresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  public static QuestionPresenter newQuestionPresenter(QuestionContract.View mView) {
    return new QuestionPresenter(mView);
  }
}
