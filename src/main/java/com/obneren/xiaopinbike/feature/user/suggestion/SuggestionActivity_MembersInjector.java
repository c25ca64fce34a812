/*
 * Supplies SuggestionActivity's presenter. injectMembers takes one SuggestionPresenter from the
 * provider and stores it through AppBaseActivity_MembersInjector, because the mPresenter field
 * belongs to the base class.
 */
package com.obneren.xiaopinbike.feature.user.suggestion;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionActivity_MembersInjector implements MembersInjector<SuggestionActivity> {
  private final Provider<SuggestionPresenter> mPresenterProvider;

  public SuggestionActivity_MembersInjector(Provider<SuggestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuggestionActivity> create(
      Provider<SuggestionPresenter> mPresenterProvider) {
    return new SuggestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestionActivity instance) {
    // Each injection asks the provider again for a presenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
