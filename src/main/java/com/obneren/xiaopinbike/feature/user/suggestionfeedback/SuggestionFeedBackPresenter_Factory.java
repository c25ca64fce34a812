/*
 * Creates presenter instances for the dependency graph. It first builds the presenter with the
 * view from its provider, then sets the model field through the presenter's members injector. Each
 * get call builds a new instance.
 */
package com.obneren.xiaopinbike.feature.user.suggestionfeedback;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionFeedBackPresenter_Factory implements Factory<SuggestionFeedBackPresenter> {
  private final Provider<SuggestionFeedBackContract.View> mViewProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public SuggestionFeedBackPresenter_Factory(
      Provider<SuggestionFeedBackContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  @Override
  public SuggestionFeedBackPresenter get() {
    return provideInstance(mViewProvider, mIUserModelProvider);
  }

  public static SuggestionFeedBackPresenter provideInstance(
      Provider<SuggestionFeedBackContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    // The model field is set only after construction, so the presenter's constructor cannot use
    // mIUserModel.
    SuggestionFeedBackPresenter instance =
        new SuggestionFeedBackPresenter(mViewProvider.get());
    SuggestionFeedBackPresenter_MembersInjector.injectMIUserModel(instance, mIUserModelProvider.get());
    return instance;
  }

  public static SuggestionFeedBackPresenter_Factory create(
      Provider<SuggestionFeedBackContract.View> mViewProvider,
      Provider<IUserModel> mIUserModelProvider) {
    return new SuggestionFeedBackPresenter_Factory(mViewProvider, mIUserModelProvider);
  }

  /** Proxies {@link SuggestionFeedBackPresenter#SuggestionFeedBackPresenter(SuggestionFeedBackContract.View)}. */
  public static SuggestionFeedBackPresenter newSuggestionFeedBackPresenter(SuggestionFeedBackContract.View view) {
    // This path runs only the constructor and sets no fields, so mIUserModel stays null until
    // something injects it.
    return new SuggestionFeedBackPresenter(view);
  }
}
