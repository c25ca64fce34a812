/*
 * Dagger members injector for PersonCenterActivity: each injectMembers call takes one presenter
 * from the provider and hands it to the base activity's injector, which sets mPresenter.
 */
package com.obneren.xiaopinbike.feature.user.personcenter;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCenterActivity_MembersInjector
    implements MembersInjector<PersonCenterActivity> {
  private final Provider<PersonCenterPresenter> mPresenterProvider;

  public PersonCenterActivity_MembersInjector(
      Provider<PersonCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonCenterActivity> create(
      Provider<PersonCenterPresenter> mPresenterProvider) {
    return new PersonCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonCenterActivity instance) {
    // Calls get() once per injection, so the provider's scope decides whether presenters are
    // shared.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
