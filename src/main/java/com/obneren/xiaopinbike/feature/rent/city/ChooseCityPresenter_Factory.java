/*
 * Creates ChooseCityPresenter instances using constructor and field injection. get and
 * provideInstance build a fresh presenter on every call from the view provider. They then set the
 * rent, user and pay models through ChooseCityPresenter_MembersInjector, so those fields are still
 * null while the constructor runs. create only stores the four providers, in the order view, rent,
 * user, pay. newChooseCityPresenter calls the constructor alone and leaves all three model fields
 * unset.
 */
package com.obneren.xiaopinbike.feature.rent.city;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityPresenter_Factory implements Factory<ChooseCityPresenter> {
  private final Provider<ChooseCityContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public ChooseCityPresenter_Factory(Provider<ChooseCityContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider, Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
    this.userModelProvider = userModelProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public ChooseCityPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider, userModelProvider, payModelProvider);
  }

  public static ChooseCityPresenter provideInstance(
      Provider<ChooseCityContract.View> mViewProvider, Provider<IRentModel> rentModelProvider,
      Provider<IUserModel> userModelProvider, Provider<IPayModel> payModelProvider) {
    // The constructor gets only the view; each model comes from its own provider, one get call
    // each, after construction.
    ChooseCityPresenter instance = new ChooseCityPresenter(mViewProvider.get());
    ChooseCityPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    ChooseCityPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    ChooseCityPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static ChooseCityPresenter_Factory create(Provider<ChooseCityContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider, Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new ChooseCityPresenter_Factory(mViewProvider, rentModelProvider, userModelProvider, payModelProvider);
  }

  public static ChooseCityPresenter newChooseCityPresenter(ChooseCityContract.View mView) {
    return new ChooseCityPresenter(mView);
  }
}
