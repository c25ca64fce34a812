/*
 * Puts a presenter taken from the provider into ArtificialAppealActivity's mPresenter, using the
 * base activity's injector.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtificialAppealActivity_MembersInjector implements MembersInjector<ArtificialAppealActivity> {
  // Source of the presenter, held for later injectMembers calls.
  private final Provider<ArtificialAppealPresenter> mPresenterProvider;

  public ArtificialAppealActivity_MembersInjector(
      Provider<ArtificialAppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtificialAppealActivity> create(
      Provider<ArtificialAppealPresenter> mPresenterProvider) {
    return new ArtificialAppealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtificialAppealActivity instance) {
    // Runs on each injectMembers call and draws a presenter from the provider each time.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
