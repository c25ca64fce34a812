/*
 * Dagger members injector that fills the fragment's presenter field from a provider, handing the
 * actual field write to the base fragment's injector.
 */
package com.obneren.xiaopinbike.feature.rent.business.easyriding;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasyRidingFragment_MembersInjector implements MembersInjector<EasyRidingFragment> {
  private final Provider<EasyRidingPresenter> mPresenterProvider;

  public EasyRidingFragment_MembersInjector(Provider<EasyRidingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EasyRidingFragment> create(
      Provider<EasyRidingPresenter> mPresenterProvider) {
    return new EasyRidingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EasyRidingFragment instance) {
    // Each injectMembers call asks the provider again, so whether fragments share one presenter
    // depends on how that provider is scoped.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
