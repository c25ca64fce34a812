/*
 * Creates GuidePresenter objects for injection. get and provideInstance build a new presenter from
 * the view supplied by the held provider. The static create and newGuidePresenter either wrap a
 * provider or construct a presenter directly from a view.
 */
package com.obneren.xiaopinbike.feature.user.guide;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final Provider<GuideContract.View> mViewProvider;

  public GuidePresenter_Factory(Provider<GuideContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public GuidePresenter get() {
    return provideInstance(mViewProvider);
  }

  public static GuidePresenter provideInstance(Provider<GuideContract.View> mViewProvider) {
    // Nothing is cached here, so each call constructs a separate presenter.
    return new GuidePresenter(mViewProvider.get());
  }

  public static GuidePresenter_Factory create(Provider<GuideContract.View> mViewProvider) {
    return new GuidePresenter_Factory(mViewProvider);
  }

  public static GuidePresenter newGuidePresenter(GuideContract.View view) {
    return new GuidePresenter(view);
  }
}
