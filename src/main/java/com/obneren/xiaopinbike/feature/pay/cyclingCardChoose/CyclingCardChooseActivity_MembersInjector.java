/*
 * Supplies the activity's presenter for Dagger by taking one from the stored provider and passing
 * it to AppBaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field
 * inherited from the base activity.
 */
package com.obneren.xiaopinbike.feature.pay.cyclingCardChoose;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyclingCardChooseActivity_MembersInjector
    implements MembersInjector<CyclingCardChooseActivity> {
  private final Provider<CyclingCardChoosePresenter> mPresenterProvider;

  public CyclingCardChooseActivity_MembersInjector(
      Provider<CyclingCardChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CyclingCardChooseActivity> create(
      Provider<CyclingCardChoosePresenter> mPresenterProvider) {
    return new CyclingCardChooseActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a new value from the provider, so injecting twice can replace the presenter.
   */
  @Override
  public void injectMembers(CyclingCardChooseActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
