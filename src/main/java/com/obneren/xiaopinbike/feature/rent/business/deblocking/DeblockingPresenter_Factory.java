/*
 * Builds DeblockingPresenter instances in two steps: it constructs one with the view from one
 * provider, then sets rentModel through DeblockingPresenter_MembersInjector from the other. get()
 * and provideInstance read both providers on each call, so every call returns a newly constructed
 * presenter.
 */
package com.obneren.xiaopinbike.feature.rent.business.deblocking;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeblockingPresenter_Factory implements Factory<DeblockingPresenter> {
  private final Provider<DeblockingContract.View> mViewProvider;

  private final Provider<IRentModel> rentModelProvider;

  public DeblockingPresenter_Factory(
      Provider<DeblockingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.rentModelProvider = rentModelProvider;
  }

  @Override
  public DeblockingPresenter get() {
    return provideInstance(mViewProvider, rentModelProvider);
  }

  public static DeblockingPresenter provideInstance(
      Provider<DeblockingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    // The constructor takes only the view, so rentModel stays null until the next line sets it.
    DeblockingPresenter instance = new DeblockingPresenter(mViewProvider.get());
    DeblockingPresenter_MembersInjector.injectRentModel(instance, rentModelProvider.get());
    return instance;
  }

  public static DeblockingPresenter_Factory create(
      Provider<DeblockingContract.View> mViewProvider,
      Provider<IRentModel> rentModelProvider) {
    return new DeblockingPresenter_Factory(mViewProvider, rentModelProvider);
  }

  /**
   * Runs the constructor only, so rentModel stays unset until it is injected separately.
   */
  public static DeblockingPresenter newDeblockingPresenter(DeblockingContract.View mView) {
    return new DeblockingPresenter(mView);
  }
}
