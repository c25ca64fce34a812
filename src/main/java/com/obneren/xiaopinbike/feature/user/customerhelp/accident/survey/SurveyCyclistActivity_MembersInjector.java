/*
 * Gives a SurveyCyclistActivity its presenter. injectMembers fetches a SurveyCyclistPresenter from
 * the held provider on each call and passes it to the base activity's injector, which sets the
 * presenter field declared on AppBaseActivity.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyCyclistActivity_MembersInjector implements MembersInjector<SurveyCyclistActivity> {
  private final Provider<SurveyCyclistPresenter> mPresenterProvider;

  public SurveyCyclistActivity_MembersInjector(
      Provider<SurveyCyclistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurveyCyclistActivity> create(
      Provider<SurveyCyclistPresenter> mPresenterProvider) {
    return new SurveyCyclistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyCyclistActivity instance) {
    // The presenter field belongs to the base activity, so its setter is used instead of a field
    // write here.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
