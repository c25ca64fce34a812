package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter from a provider, handing the field write to
 * AppBaseFragment_MembersInjector.injectMPresenter.
 */
public final class TravelRouteXiaoPinFragment_MembersInjector implements MembersInjector<TravelRouteXiaoPinFragment> {
  private final Provider<TravelRouteXiaoPinPresenter> mPresenterProvider;

  public TravelRouteXiaoPinFragment_MembersInjector(
      Provider<TravelRouteXiaoPinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelRouteXiaoPinFragment> create(
      Provider<TravelRouteXiaoPinPresenter> mPresenterProvider) {
    return new TravelRouteXiaoPinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelRouteXiaoPinFragment instance) {
    // get() is called on every injection, so whether presenters are shared depends on the
    // provider.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
