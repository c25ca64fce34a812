/*
 * Dagger members injector for the activity: each injectMembers call takes a presenter from the
 * provider and stores it in the base activity's presenter field.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardListActivity_MembersInjector implements MembersInjector<MyCardListActivity> {
  private final Provider<MyCardListPresenter> mPresenterProvider;

  public MyCardListActivity_MembersInjector(Provider<MyCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCardListActivity> create(
      Provider<MyCardListPresenter> mPresenterProvider) {
    return new MyCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardListActivity instance) {
    // Calls get() on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
