/*
 * Injects the presenter into MyCardDetailActivity by delegating to the base activity's injector,
 * because the mPresenter field it sets belongs to AppBaseActivity.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.detail;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardDetailActivity_MembersInjector implements MembersInjector<MyCardDetailActivity> {
  private final Provider<MyCardDetailPresenter> mPresenterProvider;

  public MyCardDetailActivity_MembersInjector(
      Provider<MyCardDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCardDetailActivity> create(
      Provider<MyCardDetailPresenter> mPresenterProvider) {
    return new MyCardDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardDetailActivity instance) {
    // Every injectMembers call takes a presenter from the provider; whether that instance is new
    // or shared depends on the provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
