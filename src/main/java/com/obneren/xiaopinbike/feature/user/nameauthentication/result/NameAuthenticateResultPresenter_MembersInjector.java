/*
 * Sets the two injected model fields of NameAuthenticateResultPresenter. injectMembers takes one
 * value from each provider and assigns both. The static injectMUserModel and injectMIPayModel each
 * assign one ready-made value, and this is how the presenter factory fills a newly built instance.
 * The fields are written directly, so they must stay non-private and in this package.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication.result;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthenticateResultPresenter_MembersInjector
    implements MembersInjector<NameAuthenticateResultPresenter> {
  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  public NameAuthenticateResultPresenter_MembersInjector(
      Provider<IUserModel> mUserModelProvider, Provider<IPayModel> mIPayModelProvider) {
    this.mUserModelProvider = mUserModelProvider;
    this.mIPayModelProvider = mIPayModelProvider;
  }

  public static MembersInjector<NameAuthenticateResultPresenter> create(
      Provider<IUserModel> mUserModelProvider, Provider<IPayModel> mIPayModelProvider) {
    return new NameAuthenticateResultPresenter_MembersInjector(
        mUserModelProvider, mIPayModelProvider);
  }

  @Override
  public void injectMembers(NameAuthenticateResultPresenter instance) {
    // Each call asks the providers again, so what an instance receives depends on how those
    // providers are scoped.
    instance.mUserModel = mUserModelProvider.get();
    instance.mIPayModel = mIPayModelProvider.get();
  }

  public static void injectMUserModel(
      NameAuthenticateResultPresenter instance, IUserModel mUserModel) {
    instance.mUserModel = mUserModel;
  }

  public static void injectMIPayModel(
      NameAuthenticateResultPresenter instance, IPayModel mIPayModel) {
    instance.mIPayModel = mIPayModel;
  }
}
