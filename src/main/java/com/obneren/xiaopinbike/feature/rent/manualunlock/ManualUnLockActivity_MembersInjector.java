/*
 * Supplies ManualUnLockActivity's presenter. injectMembers takes a new ManualUnLockPresenter from
 * the provider on each call and stores it through AppBaseActivity's injector, so the field that
 * gets set is the inherited mPresenter rather than one declared in the activity.
 */
package com.obneren.xiaopinbike.feature.rent.manualunlock;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * An injector for {@link ManualUnLockActivity}.
 */
public final class ManualUnLockActivity_MembersInjector implements MembersInjector<ManualUnLockActivity> {
  private final Provider<ManualUnLockPresenter> mPresenterProvider;

  public ManualUnLockActivity_MembersInjector(
      Provider<ManualUnLockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManualUnLockActivity> create(
      Provider<ManualUnLockPresenter> mPresenterProvider) {
    return new ManualUnLockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManualUnLockActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
