/*
 * Dagger member injector that fills AppBaseActivity's @Inject presenter field. Each injectMembers
 * call asks the provider for a presenter, so the provider's scoping decides whether a new
 * presenter is made every time.
 */
package com.obneren.xiaopinbike.base;

import com.garterex.right_core.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<AppBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public AppBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<AppBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      AppBaseActivity<P> instance, P mPresenter) {
    // The field is written directly; this works because the injector sits in the same package and
    // mPresenter is protected.
    instance.mPresenter = mPresenter;
  }
}
