/*
 * Builds NameAuthenticatePresenter instances for Dagger from five providers, one for the view and
 * one per injected model. get() delegates to provideInstance, which calls each provider once,
 * passes the view to the constructor, then assigns the four model fields through the static
 * setters of NameAuthenticatePresenter_MembersInjector. Each get() call yields a new presenter.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameAuthenticatePresenter_Factory
    implements Factory<NameAuthenticatePresenter> {
  private final Provider<NameAuthenticateContract.View> mViewProvider;

  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IUserNewModel> mUserNewModelProvider;

  private final Provider<IPayModel> mIPayModelProvider;

  private final Provider<IRentModel> rentModelProvider;

  public NameAuthenticatePresenter_Factory(
      Provider<NameAuthenticateContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IUserNewModel> mUserNewModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.mUserNewModelProvider = mUserNewModelProvider;
    this.mIPayModelProvider = mIPayModelProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public NameAuthenticatePresenter get() {
    // The providers are queried again on every call, so whether presenters share model instances
    // depends on how those providers are scoped.
    return provideInstance(mViewProvider, mUserModelProvider, mUserNewModelProvider, mIPayModelProvider, rentModelProvider);
  }

  public static NameAuthenticatePresenter provideInstance(
      Provider<NameAuthenticateContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IUserNewModel> mUserNewModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IRentModel> rentModelProvider) {
    // The model fields stay null until the four inject calls below finish, so the instance must
    // not be used in between.
    NameAuthenticatePresenter instance = new NameAuthenticatePresenter(mViewProvider.get());
    NameAuthenticatePresenter_MembersInjector.injectMUserModel(instance, mUserModelProvider.get());
    NameAuthenticatePresenter_MembersInjector.injectMUserNewModel(instance, mUserNewModelProvider.get());
    NameAuthenticatePresenter_MembersInjector.injectMIPayModel(instance, mIPayModelProvider.get());
    NameAuthenticatePresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static NameAuthenticatePresenter_Factory create(
      Provider<NameAuthenticateContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IUserNewModel> mUserNewModelProvider,
      Provider<IPayModel> mIPayModelProvider,
      Provider<IRentModel> rentModelProvider) {
    return new NameAuthenticatePresenter_Factory(mViewProvider, mUserModelProvider, mUserNewModelProvider, mIPayModelProvider, rentModelProvider);
  }

  /**
   * Sets only the view and leaves all four model fields null; a caller using this must inject them
   * separately, for example with NameAuthenticatePresenter_MembersInjector.
   */
  public static NameAuthenticatePresenter newNameAuthenticatePresenter(
      NameAuthenticateContract.View view) {
    return new NameAuthenticatePresenter(view);
  }
}
