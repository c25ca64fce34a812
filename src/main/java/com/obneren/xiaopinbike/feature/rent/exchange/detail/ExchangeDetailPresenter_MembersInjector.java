/*
 * Writes the rent and user models into an existing ExchangeDetailPresenter by plain field
 * assignment. This happens either for an instance passed to injectMembers or, through the static
 * helpers, for one the factory has just built.
 */
package com.obneren.xiaopinbike.feature.rent.exchange.detail;

import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeDetailPresenter_MembersInjector implements MembersInjector<ExchangeDetailPresenter> {
  private final Provider<IRentModel> rentModelProvider;

  private final Provider<IUserNewModel> mIUserNewModelProvider;

  public ExchangeDetailPresenter_MembersInjector(Provider<IRentModel> rentModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    this.rentModelProvider = rentModelProvider;
    this.mIUserNewModelProvider = mIUserNewModelProvider;
  }

  public static MembersInjector<ExchangeDetailPresenter> create(Provider<IRentModel> rentModelProvider, Provider<IUserNewModel> mIUserNewModelProvider) {
    return new ExchangeDetailPresenter_MembersInjector(rentModelProvider, mIUserNewModelProvider);
  }

  @Override
  public void injectMembers(ExchangeDetailPresenter instance) {
    // Each provider is asked once per injectMembers call, the rent model first.
    injectRentModel(instance, rentModelProvider.get());
    injectMIUserNewModel(instance, mIUserNewModelProvider.get());
  }

  public static void injectRentModel(ExchangeDetailPresenter instance, IRentModel rentModel) {
    // This class assigns the field directly, so rentModel cannot be private and the presenter must
    // sit in this package; mIUserNewModel below is bound the same way.
    instance.rentModel = rentModel;
  }

  public static void injectMIUserNewModel(ExchangeDetailPresenter instance, IUserNewModel mIUserNewModel) {
    instance.mIUserNewModel = mIUserNewModel;
  }
}
