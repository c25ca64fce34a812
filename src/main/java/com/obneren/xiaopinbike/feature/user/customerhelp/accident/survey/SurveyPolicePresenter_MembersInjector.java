/*
 * Sets the user model field of an existing SurveyPolicePresenter from a Dagger provider. It does
 * this either through injectMembers or through the static injectMIUserModel, which the factory
 * calls right after construction. The field is written directly, which works because it is
 * package-private and this class is in the same package.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyPolicePresenter_MembersInjector implements MembersInjector<SurveyPolicePresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public SurveyPolicePresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<SurveyPolicePresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new SurveyPolicePresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(SurveyPolicePresenter instance) {
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  public static void injectMIUserModel(SurveyPolicePresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }
}
