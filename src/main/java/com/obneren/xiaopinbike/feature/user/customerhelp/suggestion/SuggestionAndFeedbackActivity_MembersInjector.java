/*
 * Dagger members injector for the suggestion-and-feedback screen. create wraps a presenter
 * provider, and injectMembers takes one presenter from it and stores it in the screen's presenter
 * field through the base activity's injector helper.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.suggestion;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionAndFeedbackActivity_MembersInjector
    implements MembersInjector<SuggestionAndFeedbackActivity> {
  private final Provider<SuggestionAndFeedbackPresenter> mPresenterProvider;

  public SuggestionAndFeedbackActivity_MembersInjector(
      Provider<SuggestionAndFeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuggestionAndFeedbackActivity> create(
      Provider<SuggestionAndFeedbackPresenter> mPresenterProvider) {
    return new SuggestionAndFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestionAndFeedbackActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
