/*
 * Injects the presenter into the activity by taking a fresh instance from the provider and storing
 * it through the base activity's presenter injector.
 */
package com.obneren.xiaopinbike.feature.user.suggestionfeedback;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionFeedBackActivity_MembersInjector implements MembersInjector<SuggestionFeedBackActivity> {
  private final Provider<SuggestionFeedBackPresenter> mPresenterProvider;

  public SuggestionFeedBackActivity_MembersInjector(
      Provider<SuggestionFeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuggestionFeedBackActivity> create(
      Provider<SuggestionFeedBackPresenter> mPresenterProvider) {
    return new SuggestionFeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestionFeedBackActivity instance) {
    // Each call takes a new value from the provider, so injecting twice may replace the presenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
