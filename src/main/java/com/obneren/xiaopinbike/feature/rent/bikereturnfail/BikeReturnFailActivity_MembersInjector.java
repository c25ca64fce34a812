/*
 * Injects BikeReturnFailActivity by taking a presenter from the provider and handing it to the
 * base activity's presenter injector. A new presenter is requested from the provider on every
 * injectMembers call. create wraps a provider in a fresh injector.
 */
package com.obneren.xiaopinbike.feature.rent.bikereturnfail;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeReturnFailActivity_MembersInjector
    implements MembersInjector<BikeReturnFailActivity> {
  private final Provider<BikeReturnFailPresenter> mPresenterProvider;

  public BikeReturnFailActivity_MembersInjector(Provider<BikeReturnFailPresenter> mPresenterProvider
  ) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BikeReturnFailActivity> create(
      Provider<BikeReturnFailPresenter> mPresenterProvider) {
    return new BikeReturnFailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BikeReturnFailActivity instance) {
    // Goes through AppBaseActivity_MembersInjector, so the presenter lands in the mPresenter field
    // that the base activity declares.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
