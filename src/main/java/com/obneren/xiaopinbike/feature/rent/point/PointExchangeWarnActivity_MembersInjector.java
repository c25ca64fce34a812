/*
 * Supplies PointExchangeWarnActivity with its presenter for Dagger. create wraps a presenter
 * Provider, and injectMembers takes one instance from it and passes it to
 * AppBaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.obneren.xiaopinbike.feature.rent.point;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointExchangeWarnActivity_MembersInjector implements MembersInjector<PointExchangeWarnActivity> {
  private final Provider<PointExchangeWarnPresenter> mPresenterProvider;

  public PointExchangeWarnActivity_MembersInjector(
      Provider<PointExchangeWarnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointExchangeWarnActivity> create(
      Provider<PointExchangeWarnPresenter> mPresenterProvider) {
    return new PointExchangeWarnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointExchangeWarnActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
