/*
 * Injects the presenter into a SurveyPoliceActivity by reading it from the provider and passing it
 * to the base activity's injector. The mPresenter field belongs to AppBaseActivity rather than to
 * this class. Each injectMembers call reads the provider once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyPoliceActivity_MembersInjector implements MembersInjector<SurveyPoliceActivity> {
  private final Provider<SurveyPolicePresenter> mPresenterProvider;

  public SurveyPoliceActivity_MembersInjector(
      Provider<SurveyPolicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurveyPoliceActivity> create(
      Provider<SurveyPolicePresenter> mPresenterProvider) {
    return new SurveyPoliceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyPoliceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
