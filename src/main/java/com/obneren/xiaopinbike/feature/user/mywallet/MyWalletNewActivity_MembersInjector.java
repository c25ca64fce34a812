/*
 * Supplies the wallet activity with its presenter: injectMembers takes a new presenter from the
 * provider and passes it to the base-activity injector, which stores it as mPresenter. create only
 * wraps the provider, so nothing is fetched until injectMembers runs.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletNewActivity_MembersInjector implements MembersInjector<MyWalletNewActivity> {
  private final Provider<MyWalletPresenter> mPresenterProvider;

  public MyWalletNewActivity_MembersInjector(Provider<MyWalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWalletNewActivity> create(
      Provider<MyWalletPresenter> mPresenterProvider) {
    return new MyWalletNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWalletNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
