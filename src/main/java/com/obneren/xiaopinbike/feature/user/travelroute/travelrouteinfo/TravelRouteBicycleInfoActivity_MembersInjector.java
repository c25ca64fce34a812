/*
 * Dagger member injector for the activity. injectMembers takes one presenter from the provider and
 * passes it to the base activity's injector, which stores it in the inherited presenter field.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelRouteBicycleInfoActivity_MembersInjector
        implements MembersInjector<TravelRouteBicycleInfoActivity> {
  private final Provider<TravelRouteBicycleInfoPresenter> mPresenterProvider;

  public TravelRouteBicycleInfoActivity_MembersInjector(
      Provider<TravelRouteBicycleInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelRouteBicycleInfoActivity> create(
      Provider<TravelRouteBicycleInfoPresenter> mPresenterProvider) {
    return new TravelRouteBicycleInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelRouteBicycleInfoActivity instance) {
    // The provider is asked again on every call, so whether the activity gets a shared or a new
    // presenter depends on the provider passed to create.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
