/*
 * Creates MyWalletPresenter for Dagger. The view goes through the constructor, and the two model
 * fields are then set through the presenter's member injector. Each get() pulls from all three
 * providers and returns a new presenter, so no instance is shared between calls.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<MyWalletContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  public MyWalletPresenter_Factory(Provider<MyWalletContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IPayModel> mIPayModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.mIPayModelProvider = mIPayModelProvider;
  }

  @Override
  public MyWalletPresenter get() {
    // Delegates to the static builder so that the same construction steps serve both paths.
    return provideInstance(mViewProvider, userModelProvider, mIPayModelProvider);
  }

  public static MyWalletPresenter provideInstance(Provider<MyWalletContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IPayModel> mIPayModelProvider) {
    // Constructor first and field injection second, so the model fields are set only after the
    // constructor has returned.
    MyWalletPresenter instance = new MyWalletPresenter(mViewProvider.get());
    MyWalletPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    MyWalletPresenter_MembersInjector.injectMIPayModel(instance, mIPayModelProvider.get());
    return instance;
  }

  public static MyWalletPresenter_Factory create(Provider<MyWalletContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IPayModel> mIPayModelProvider) {
    return new MyWalletPresenter_Factory(mViewProvider, userModelProvider, mIPayModelProvider);
  }

  /**
   * Builds a presenter with only its view; the model fields remain unset until something injects
   * them.
   */
  public static MyWalletPresenter newMyWalletPresenter(MyWalletContract.View view) {
    return new MyWalletPresenter(view);
  }
}
