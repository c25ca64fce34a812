/*
 * Creates SuggestionPresenter for Dagger. provideInstance builds it from the view provider and
 * then sets mUserModel through SuggestionPresenter_MembersInjector, because the model is a field
 * rather than a constructor argument.
 */
package com.obneren.xiaopinbike.feature.user.suggestion;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionPresenter_Factory implements Factory<SuggestionPresenter> {
  private final Provider<SuggestionContract.View> mViewProvider;

  private final Provider<IUserModel> mUserModelProvider;

  public SuggestionPresenter_Factory(Provider<SuggestionContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mUserModelProvider = mUserModelProvider;
  }

  @Override
  public SuggestionPresenter get() {
    // Creates a new presenter on each call; nothing is cached.
    return provideInstance(mViewProvider, mUserModelProvider);
  }

  public static SuggestionPresenter provideInstance(Provider<SuggestionContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider) {
    SuggestionPresenter instance = new SuggestionPresenter(mViewProvider.get());
    SuggestionPresenter_MembersInjector.injectMUserModel(instance, mUserModelProvider.get());
    return instance;
  }

  public static SuggestionPresenter_Factory create(Provider<SuggestionContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider) {
    return new SuggestionPresenter_Factory(mViewProvider, mUserModelProvider);
  }

  /**
   * Calls only the constructor, so mUserModel stays null and must be injected before
   * upLoadSuggestion is called.
   */
  public static SuggestionPresenter newSuggestionPresenter(SuggestionContract.View mView) {
    return new SuggestionPresenter(mView);
  }
}
