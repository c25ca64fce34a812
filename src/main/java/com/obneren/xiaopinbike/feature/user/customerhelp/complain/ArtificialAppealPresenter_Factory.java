/*
 * Builds ArtificialAppealPresenter instances for dependency injection. get delegates to
 * provideInstance, which asks the view provider for a view on every call, so each get returns a
 * new presenter. create wraps a provider in a factory, and newArtificialAppealPresenter builds a
 * presenter directly from a view the caller already has.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtificialAppealPresenter_Factory
    implements Factory<ArtificialAppealPresenter> {
  private final Provider<ArtificialAppealContract.View> mViewProvider;

  public ArtificialAppealPresenter_Factory(Provider<ArtificialAppealContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ArtificialAppealPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static ArtificialAppealPresenter provideInstance(
      Provider<ArtificialAppealContract.View> mViewProvider) {
    return new ArtificialAppealPresenter(mViewProvider.get());
  }

  public static ArtificialAppealPresenter_Factory create(
      Provider<ArtificialAppealContract.View> mViewProvider) {
    return new ArtificialAppealPresenter_Factory(mViewProvider);
  }

  public static ArtificialAppealPresenter newArtificialAppealPresenter(
      ArtificialAppealContract.View view) {
    return new ArtificialAppealPresenter(view);
  }
}
