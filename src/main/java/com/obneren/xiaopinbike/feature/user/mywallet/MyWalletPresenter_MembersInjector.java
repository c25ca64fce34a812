/*
 * Dagger members injector that fills the two injectable fields of MyWalletPresenter. injectMembers
 * takes one instance from each provider and hands it to a static setter, which writes it straight
 * into the presenter's package-visible field. The static setters can also be called on their own
 * with a ready value, bypassing the providers.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletPresenter_MembersInjector implements MembersInjector<MyWalletPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  public MyWalletPresenter_MembersInjector(
      Provider<IUserModel> userModelProvider, Provider<IPayModel> mIPayModelProvider) {
    this.userModelProvider = userModelProvider;
    this.mIPayModelProvider = mIPayModelProvider;
  }

  public static MembersInjector<MyWalletPresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IPayModel> mIPayModelProvider) {
    return new MyWalletPresenter_MembersInjector(userModelProvider, mIPayModelProvider);
  }

  @Override
  public void injectMembers(MyWalletPresenter instance) {
    // The user model is set before the pay model, and each provider's get() is called once per
    // injection.
    injectUserModel(instance, userModelProvider.get());
    injectMIPayModel(instance, mIPayModelProvider.get());
  }

  public static void injectUserModel(MyWalletPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectMIPayModel(MyWalletPresenter instance, IPayModel mIPayModel) {
    instance.mIPayModel = mIPayModel;
  }
}
