/*
 * Sets SuggestionPresenter's package-visible mUserModel. injectMembers reads the provider and
 * calls the static setter, which SuggestionPresenter_Factory also uses right after construction.
 */
package com.obneren.xiaopinbike.feature.user.suggestion;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionPresenter_MembersInjector implements MembersInjector<SuggestionPresenter> {
  private final Provider<IUserModel> mUserModelProvider;

  public SuggestionPresenter_MembersInjector(Provider<IUserModel> mUserModelProvider) {
    this.mUserModelProvider = mUserModelProvider;
  }

  public static MembersInjector<SuggestionPresenter> create(
      Provider<IUserModel> mUserModelProvider) {
    return new SuggestionPresenter_MembersInjector(mUserModelProvider);
  }

  @Override
  public void injectMembers(SuggestionPresenter instance) {
    injectMUserModel(instance, mUserModelProvider.get());
  }

  /**
   * A direct field write with no null check; it can be called again to replace the model.
   */
  public static void injectMUserModel(SuggestionPresenter instance, IUserModel mUserModel) {
    instance.mUserModel = mUserModel;
  }
}
