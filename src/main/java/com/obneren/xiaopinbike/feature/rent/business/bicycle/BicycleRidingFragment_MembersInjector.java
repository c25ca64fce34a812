/*
 * Sets the presenter on a BicycleRidingFragment. It takes a BicycleRidingPresenter from its
 * provider and stores it through the base fragment's injector.
 */
package com.obneren.xiaopinbike.feature.rent.business.bicycle;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BicycleRidingFragment_MembersInjector implements MembersInjector<BicycleRidingFragment> {
  private final Provider<BicycleRidingPresenter> mPresenterProvider;

  public BicycleRidingFragment_MembersInjector(Provider<BicycleRidingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BicycleRidingFragment> create(
      Provider<BicycleRidingPresenter> mPresenterProvider) {
    return new BicycleRidingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BicycleRidingFragment instance) {
    // The presenter field lives on the base fragment type, so this delegates to
    // AppBaseFragment_MembersInjector, and each call takes a new value from the provider.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
