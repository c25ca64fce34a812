/*
 * Injects LoadingActivity's presenter: injectMembers takes the presenter from the provider and
 * hands it to the base activity's presenter injector.
 */
package com.obneren.xiaopinbike.feature.user.loading;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<LoadingPresenter> mPresenterProvider;

  public LoadingActivity_MembersInjector(Provider<LoadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<LoadingPresenter> mPresenterProvider) {
    return new LoadingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // The presenter lands in the field declared by the base activity, which is why the base
    // injector does the assignment.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
