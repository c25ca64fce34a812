/*
 * Supplies DeblockingActivity with its presenter: injectMembers takes one DeblockingPresenter from
 * the stored provider and passes it to AppBaseActivity_MembersInjector, which writes the
 * mPresenter field of the base activity.
 */
package com.obneren.xiaopinbike.feature.rent.business.deblocking;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeblockingActivity_MembersInjector implements MembersInjector<DeblockingActivity> {
  private final Provider<DeblockingPresenter> mPresenterProvider;

  public DeblockingActivity_MembersInjector(Provider<DeblockingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeblockingActivity> create(
      Provider<DeblockingPresenter> mPresenterProvider) {
    return new DeblockingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeblockingActivity instance) {
    // The field must be set before onInitActivity runs, because its network route calls mPresenter
    // right away.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
