/*
 * Sets the presenter's model field from a provider, either for an existing instance through
 * injectMembers or directly through the static helper that the factory also uses.
 */
package com.obneren.xiaopinbike.feature.user.suggestionfeedback;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionFeedBackPresenter_MembersInjector implements MembersInjector<SuggestionFeedBackPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public SuggestionFeedBackPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<SuggestionFeedBackPresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new SuggestionFeedBackPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(SuggestionFeedBackPresenter instance) {
    // A fresh value is taken from the provider on every call.
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  public static void injectMIUserModel(SuggestionFeedBackPresenter instance,
      IUserModel mIUserModel) {
    // The field has package access, which lets this class in the same package assign it directly.
    instance.mIUserModel = mIUserModel;
  }
}
