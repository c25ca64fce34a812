/*
 * Dagger factory for SuggestionAndFeedbackPresenter. Each get call takes a view from the provider
 * and constructs a new presenter, and the static helpers let generated code build one from a
 * provider or from a view it already holds.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.suggestion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionAndFeedbackPresenter_Factory
    implements Factory<SuggestionAndFeedbackPresenter> {
  private final Provider<SuggestionAndFeedbackContract.View> mViewProvider;

  public SuggestionAndFeedbackPresenter_Factory(
      Provider<SuggestionAndFeedbackContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SuggestionAndFeedbackPresenter get() {
    // Nothing is cached here, so every call returns a separate presenter instance.
    return provideInstance(mViewProvider);
  }

  public static SuggestionAndFeedbackPresenter provideInstance(
      Provider<SuggestionAndFeedbackContract.View> mViewProvider) {
    return new SuggestionAndFeedbackPresenter(mViewProvider.get());
  }

  public static SuggestionAndFeedbackPresenter_Factory create(
      Provider<SuggestionAndFeedbackContract.View> mViewProvider) {
    return new SuggestionAndFeedbackPresenter_Factory(mViewProvider);
  }

  /**
   * Skips the provider entirely for callers that already hold the view.
   */
  public static SuggestionAndFeedbackPresenter newSuggestionAndFeedbackPresenter(
      SuggestionAndFeedbackContract.View mView) {
    return new SuggestionAndFeedbackPresenter(mView);
  }
}
