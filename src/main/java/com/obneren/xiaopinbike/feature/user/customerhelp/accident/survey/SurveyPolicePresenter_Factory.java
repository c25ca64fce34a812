/*
 * Creates SurveyPolicePresenter instances for Dagger. get builds the presenter with the view from
 * its provider and then sets the user model field through SurveyPolicePresenter_MembersInjector.
 * create only wraps the two providers. newSurveyPolicePresenter builds a presenter without setting
 * the model, so its caller must inject that field before addQuestionRecord runs.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyPolicePresenter_Factory implements Factory<SurveyPolicePresenter> {
  private final Provider<SurveyPoliceContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public SurveyPolicePresenter_Factory(
      Provider<SurveyPoliceContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public SurveyPolicePresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static SurveyPolicePresenter provideInstance(
      Provider<SurveyPoliceContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    // Each call constructs a new presenter and reads both providers again, so get never returns
    // the same instance twice.
    SurveyPolicePresenter instance = new SurveyPolicePresenter(mViewProvider.get());
    SurveyPolicePresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static SurveyPolicePresenter_Factory create(
      Provider<SurveyPoliceContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    return new SurveyPolicePresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  public static SurveyPolicePresenter newSurveyPolicePresenter(SurveyPoliceContract.View view) {
    return new SurveyPolicePresenter(view);
  }
}
