/*
 * Dagger members injector for NavigationActivity. It keeps a presenter provider, and on each
 * injectMembers call it takes an instance from that provider and passes it to the base activity's
 * injector, which sets the inherited presenter field.
 */
package com.obneren.xiaopinbike.feature.rent.business.navigation;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<NavigationPresenter> mPresenterProvider;

  public NavigationActivity_MembersInjector(Provider<NavigationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationPresenter> mPresenterProvider) {
    return new NavigationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // A new get happens on every call, so whether activities share one presenter depends on the
    // provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
