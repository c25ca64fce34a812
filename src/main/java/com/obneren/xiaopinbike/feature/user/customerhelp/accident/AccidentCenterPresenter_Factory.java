/*
 * Creates AccidentCenterPresenter instances for injection. get and provideInstance take a view
 * from the stored provider and construct a new presenter with it. newAccidentCenterPresenter takes
 * the view directly, and create only wraps the provider.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccidentCenterPresenter_Factory implements Factory<AccidentCenterPresenter> {
  private final Provider<AccidentCenterContract.View> mViewProvider;

  public AccidentCenterPresenter_Factory(Provider<AccidentCenterContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AccidentCenterPresenter get() {
    // Nothing is cached, so each get returns a new presenter.
    return provideInstance(mViewProvider);
  }

  public static AccidentCenterPresenter provideInstance(
      Provider<AccidentCenterContract.View> mViewProvider) {
    return new AccidentCenterPresenter(mViewProvider.get());
  }

  public static AccidentCenterPresenter_Factory create(
      Provider<AccidentCenterContract.View> mViewProvider) {
    return new AccidentCenterPresenter_Factory(mViewProvider);
  }

  public static AccidentCenterPresenter newAccidentCenterPresenter(
      AccidentCenterContract.View view) {
    return new AccidentCenterPresenter(view);
  }
}
