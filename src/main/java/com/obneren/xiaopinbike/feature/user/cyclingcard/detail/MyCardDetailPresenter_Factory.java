/*
 * Creates MyCardDetailPresenter for Dagger. get and provideInstance construct it with the view
 * from one provider, then set its user model through the members injector, so the field is filled
 * before the instance is returned. create wraps the two providers, and newMyCardDetailPresenter
 * only runs the constructor.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.detail;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardDetailPresenter_Factory implements Factory<MyCardDetailPresenter> {
  private final Provider<MyCardDetailContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public MyCardDetailPresenter_Factory(Provider<MyCardDetailContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MyCardDetailPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static MyCardDetailPresenter provideInstance(
      Provider<MyCardDetailContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // Constructor injection runs first and field injection comes after, so userModel is still null
    // while the constructor runs.
    MyCardDetailPresenter instance = new MyCardDetailPresenter(mViewProvider.get());
    MyCardDetailPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static MyCardDetailPresenter_Factory create(
      Provider<MyCardDetailContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new MyCardDetailPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * This returns a presenter whose userModel is not set; the caller has to inject it afterwards.
   */
  public static MyCardDetailPresenter newMyCardDetailPresenter(
      MyCardDetailContract.View mView) {
    return new MyCardDetailPresenter(mView);
  }
}
