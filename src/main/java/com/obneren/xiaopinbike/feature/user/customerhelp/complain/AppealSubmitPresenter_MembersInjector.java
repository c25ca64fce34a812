/*
 * Sets the presenter's mIUserModel field from a provider; the factory also uses the static
 * injectMIUserModel after construction.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealSubmitPresenter_MembersInjector implements MembersInjector<AppealSubmitPresenter> {
  private final Provider<IUserModel> mIUserModelProvider;

  public AppealSubmitPresenter_MembersInjector(Provider<IUserModel> mIUserModelProvider) {
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<AppealSubmitPresenter> create(
      Provider<IUserModel> mIUserModelProvider) {
    return new AppealSubmitPresenter_MembersInjector(mIUserModelProvider);
  }

  @Override
  public void injectMembers(AppealSubmitPresenter instance) {
    // Takes a model from the provider on each call.
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  // Writes the field directly from another class, so mIUserModel cannot be private.
  public static void injectMIUserModel(AppealSubmitPresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }
}
