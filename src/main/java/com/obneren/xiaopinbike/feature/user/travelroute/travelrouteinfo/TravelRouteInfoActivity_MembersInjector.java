/*
 * Supplies a TravelRouteInfoActivity with its presenter: create wraps a presenter Provider, and
 * injectMembers hands the presenter to the base activity's injectMPresenter, so the field is set
 * by the base-class injector rather than here.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelRouteInfoActivity_MembersInjector
    implements MembersInjector<TravelRouteInfoActivity> {
  private final Provider<TravelRouteInfoPresenter> mPresenterProvider;

  public TravelRouteInfoActivity_MembersInjector(
      Provider<TravelRouteInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelRouteInfoActivity> create(
      Provider<TravelRouteInfoPresenter> mPresenterProvider) {
    return new TravelRouteInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelRouteInfoActivity instance) {
    // get() runs on every injection, so the Provider's scope decides whether each activity gets
    // its own presenter or a shared one.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
