/*
 * Dagger factory for the presenter. It constructs the presenter with the view from mViewProvider
 * and then sets its userModel field. The presenter is therefore only complete once provideInstance
 * returns.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardListPresenter_Factory implements Factory<MyCardListPresenter> {
  private final Provider<MyCardListContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public MyCardListPresenter_Factory(Provider<MyCardListContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MyCardListPresenter get() {
    // Each get() builds a new presenter; this factory keeps no cached instance.
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static MyCardListPresenter provideInstance(Provider<MyCardListContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Constructor injection comes before field injection, so userModel is still null inside the
    // presenter's constructor.
    MyCardListPresenter instance = new MyCardListPresenter(mViewProvider.get());
    MyCardListPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static MyCardListPresenter_Factory create(
      Provider<MyCardListContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new MyCardListPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter from the view alone; userModel stays unset unless it is injected
   * afterwards.
   */
  public static MyCardListPresenter newMyCardListPresenter(MyCardListContract.View view) {
    return new MyCardListPresenter(view);
  }
}
