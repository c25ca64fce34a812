package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TravelRouteXiaoPinPresenter on each get(). The view goes to the constructor, then the
 * user and pay models are written into the presenter's fields through its members injector. No
 * instance is kept here, so each get() returns a new presenter.
 */
public final class TravelRouteXiaoPinPresenter_Factory implements Factory<TravelRouteXiaoPinPresenter> {
  private final Provider<TravelRouteXiaoPinContract.View> mViewProvider;

  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public TravelRouteXiaoPinPresenter_Factory(
      Provider<TravelRouteXiaoPinContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public TravelRouteXiaoPinPresenter get() {
    return provideInstance(mViewProvider, mUserModelProvider, payModelProvider);
  }

  public static TravelRouteXiaoPinPresenter provideInstance(
      Provider<TravelRouteXiaoPinContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider) {
    // Constructor first, fields second: the models are null until both inject calls have run, so
    // the presenter must not use them in its constructor.
    TravelRouteXiaoPinPresenter instance = new TravelRouteXiaoPinPresenter(mViewProvider.get());
    TravelRouteXiaoPinPresenter_MembersInjector.injectMUserModel(instance, mUserModelProvider.get());
    TravelRouteXiaoPinPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get().
   */
  public static TravelRouteXiaoPinPresenter_Factory create(
      Provider<TravelRouteXiaoPinContract.View> mViewProvider,
      Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new TravelRouteXiaoPinPresenter_Factory(mViewProvider, mUserModelProvider, payModelProvider);
  }

  /**
   * Builds a presenter from a view alone; its model fields stay unset unless something injects
   * them later.
   */
  public static TravelRouteXiaoPinPresenter newTravelRouteXiaoPinPresenter(
      TravelRouteXiaoPinContract.View view) {
    return new TravelRouteXiaoPinPresenter(view);
  }
}
