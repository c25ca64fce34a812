/*
 * Builds OrderSelectPresenter instances for injection. provideInstance constructs the presenter
 * with a view from one provider and then sets its mIRentModel field from the other. The model is
 * therefore present only after both steps have run. newOrderSelectPresenter performs only the
 * first step.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.order;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSelectPresenter_Factory implements Factory<OrderSelectPresenter> {
  private final Provider<OrderSelectContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public OrderSelectPresenter_Factory(Provider<OrderSelectContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public OrderSelectPresenter get() {
    // Every get builds a new presenter and pulls from both providers again.
    return provideInstance(mViewProvider, mIRentModelProvider);
  }

  public static OrderSelectPresenter provideInstance(
      Provider<OrderSelectContract.View> mViewProvider, Provider<IRentModel> mIRentModelProvider) {
    OrderSelectPresenter instance = new OrderSelectPresenter(mViewProvider.get());
    // The field is set after construction, and canAppealRecordList reads mIRentModel, so this step
    // must finish before that method is called.
    OrderSelectPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static OrderSelectPresenter_Factory create(Provider<OrderSelectContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new OrderSelectPresenter_Factory(mViewProvider, mIRentModelProvider);
  }

  public static OrderSelectPresenter newOrderSelectPresenter(OrderSelectContract.View view) {
    return new OrderSelectPresenter(view);
  }
}
