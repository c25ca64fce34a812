/*
 * Builds FeedbackPresenter for Dagger in two steps: it constructs the presenter with the view from
 * its provider, then sets the rentModel field through the members injector. get hands off to
 * provideInstance on every call, so each call asks both providers and returns a new presenter.
 */
package com.obneren.xiaopinbike.feature.rent.feedback;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider);
  }

  public static FeedbackPresenter provideInstance(
      Provider<FeedbackContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    // The presenter must exist before the model can be written into its field, so construction
    // comes first.
    FeedbackPresenter instance = new FeedbackPresenter(mViewProvider.get());
    FeedbackPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static FeedbackPresenter_Factory create(
      Provider<FeedbackContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    return new FeedbackPresenter_Factory(mViewProvider, rentModelProvider);
  }

  /**
   * Only constructs the presenter; this path skips member injection, so the caller has to set
   * rentModel itself.
   */
  public static FeedbackPresenter newFeedbackPresenter(FeedbackContract.View view) {
    return new FeedbackPresenter(view);
  }
}
