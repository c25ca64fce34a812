/*
 * Gives InterestingRidingFragment its presenter for Dagger. injectMembers takes one
 * InterestingRidingPresenter from the Provider and stores it through
 * AppBaseFragment_MembersInjector's setter rather than writing a field of its own.
 */
package com.obneren.xiaopinbike.feature.rent.business.interestingriding;

import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestingRidingFragment_MembersInjector implements MembersInjector<InterestingRidingFragment> {
  private final Provider<InterestingRidingPresenter> mPresenterProvider;

  public InterestingRidingFragment_MembersInjector(
      Provider<InterestingRidingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InterestingRidingFragment> create(
      Provider<InterestingRidingPresenter> mPresenterProvider) {
    return new InterestingRidingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InterestingRidingFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
