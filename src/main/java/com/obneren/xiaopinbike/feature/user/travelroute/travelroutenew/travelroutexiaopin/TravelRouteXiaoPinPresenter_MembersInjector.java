package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin;

import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's two model fields from providers, resolving each provider once per
 * injectMembers call.
 */
public final class TravelRouteXiaoPinPresenter_MembersInjector implements MembersInjector<TravelRouteXiaoPinPresenter> {
  private final Provider<IUserModel> mUserModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public TravelRouteXiaoPinPresenter_MembersInjector(Provider<IUserModel> mUserModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mUserModelProvider = mUserModelProvider;
    this.payModelProvider = payModelProvider;
  }

  /**
   * create only stores the providers.
   */
  public static MembersInjector<TravelRouteXiaoPinPresenter> create(
      Provider<IUserModel> mUserModelProvider, Provider<IPayModel> payModelProvider) {
    return new TravelRouteXiaoPinPresenter_MembersInjector(mUserModelProvider, payModelProvider);
  }

  @Override
  public void injectMembers(TravelRouteXiaoPinPresenter instance) {
    // User model first, then pay model; each provider's get() runs at injection time, not at
    // construction.
    injectMUserModel(instance, mUserModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
  }

  /**
   * These static setters write the fields directly, which lets the factory inject right after
   * constructing without going through injectMembers.
   */
  public static void injectMUserModel(TravelRouteXiaoPinPresenter instance,
      IUserModel mUserModel) {
    instance.mUserModel = mUserModel;
  }

  public static void injectPayModel(TravelRouteXiaoPinPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }
}
