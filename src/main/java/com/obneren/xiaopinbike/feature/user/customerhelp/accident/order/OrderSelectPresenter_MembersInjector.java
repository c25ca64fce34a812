/*
 * Fills the mIRentModel field of an OrderSelectPresenter. The injector keeps one Provider of
 * IRentModel, and each injectMembers call asks that provider for a value and passes it to the
 * static setter, which writes the field directly.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.order;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderSelectPresenter_MembersInjector implements MembersInjector<OrderSelectPresenter> {
  private final Provider<IRentModel> mIRentModelProvider;

  public OrderSelectPresenter_MembersInjector(Provider<IRentModel> mIRentModelProvider) {
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<OrderSelectPresenter> create(
      Provider<IRentModel> mIRentModelProvider) {
    return new OrderSelectPresenter_MembersInjector(mIRentModelProvider);
  }

  @Override
  public void injectMembers(OrderSelectPresenter instance) {
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  // Writes straight to the field, so mIRentModel must be reachable from this package. It can also
  // be called on its own with an IRentModel already at hand.
  public static void injectMIRentModel(OrderSelectPresenter instance, IRentModel mIRentModel) {
    instance.mIRentModel = mIRentModel;
  }
}
