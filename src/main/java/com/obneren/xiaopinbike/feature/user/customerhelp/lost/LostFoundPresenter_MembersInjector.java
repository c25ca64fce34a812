/*
 * Fills the two model fields of an already constructed LostFoundPresenter from providers.
 * injectMembers takes one value from each provider per call and writes it through the static
 * helpers, which the factory also calls directly. The helpers assign the fields without any
 * checks, so a null passed in is stored as it is.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.lost;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostFoundPresenter_MembersInjector implements MembersInjector<LostFoundPresenter> {
  private final Provider<IRentModel> mIRentModelProvider;

  private final Provider<IUserModel> mIUserModelProvider;

  public LostFoundPresenter_MembersInjector(Provider<IRentModel> mIRentModelProvider,
      Provider<IUserModel> mIUserModelProvider) {
    this.mIRentModelProvider = mIRentModelProvider;
    this.mIUserModelProvider = mIUserModelProvider;
  }

  public static MembersInjector<LostFoundPresenter> create(Provider<IRentModel> mIRentModelProvider,
      Provider<IUserModel> mIUserModelProvider) {
    return new LostFoundPresenter_MembersInjector(mIRentModelProvider, mIUserModelProvider);
  }

  /**
   * Each call pulls fresh values from both providers, so injecting the same presenter twice
   * replaces its models.
   */
  @Override
  public void injectMembers(LostFoundPresenter instance) {
    injectMIRentModel(instance, mIRentModelProvider.get());
    injectMIUserModel(instance, mIUserModelProvider.get());
  }

  public static void injectMIRentModel(LostFoundPresenter instance, IRentModel mIRentModel) {
    instance.mIRentModel = mIRentModel;
  }

  public static void injectMIUserModel(LostFoundPresenter instance, IUserModel mIUserModel) {
    instance.mIUserModel = mIUserModel;
  }
}
