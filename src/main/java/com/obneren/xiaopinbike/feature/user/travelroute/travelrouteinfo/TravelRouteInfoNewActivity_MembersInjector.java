/*
 * Supplies a TravelRouteInfoNewActivity with the same TravelRouteInfoPresenter type the older
 * activity uses, handing it to the base activity's injectMPresenter.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelRouteInfoNewActivity_MembersInjector
    implements MembersInjector<TravelRouteInfoNewActivity> {
  private final Provider<TravelRouteInfoPresenter> mPresenterProvider;

  public TravelRouteInfoNewActivity_MembersInjector(
      Provider<TravelRouteInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelRouteInfoNewActivity> create(
      Provider<TravelRouteInfoPresenter> mPresenterProvider) {
    return new TravelRouteInfoNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelRouteInfoNewActivity instance) {
    // Each injection asks the Provider again, so its scope decides whether activities share a
    // presenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
