/*
 * Dagger member injector that fills AppBaseFragment's @Inject presenter field. Each injectMembers
 * call asks the provider for a presenter, so the provider's scoping decides whether a new
 * presenter is made every time.
 */
package com.obneren.xiaopinbike.base;

import com.garterex.right_core.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<AppBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AppBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<AppBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      AppBaseFragment<P> instance, P mPresenter) {
    // The field is written directly; this works because the injector sits in the same package and
    // mPresenter is protected.
    instance.mPresenter = mPresenter;
  }
}
