/*
 * Supplies GuideActivity's presenter: create wraps a provider, and injectMembers takes one
 * presenter from it and passes it to the base activity's injector, which assigns the presenter
 * field.
 */
package com.obneren.xiaopinbike.feature.user.guide;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> mPresenterProvider) {
    return new GuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Calls the provider on every injection, so the instance depends on how that provider is
    // scoped.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
