/*
 * Injects a ChooseCityActivity by requesting a presenter from the provider and passing it to the
 * AppBaseActivity injector's mPresenter setter. The provider is queried once per injectMembers
 * call.
 */
package com.obneren.xiaopinbike.feature.rent.city;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityActivity_MembersInjector implements MembersInjector<ChooseCityActivity> {
  private final Provider<ChooseCityPresenter> mPresenterProvider;

  public ChooseCityActivity_MembersInjector(Provider<ChooseCityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseCityActivity> create(
      Provider<ChooseCityPresenter> mPresenterProvider) {
    return new ChooseCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCityActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
