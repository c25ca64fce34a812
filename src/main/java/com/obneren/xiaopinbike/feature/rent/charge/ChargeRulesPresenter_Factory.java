/*
 * Builds ChargeRulesPresenter instances for injection. get and provideInstance create a new
 * presenter from the view provider on every call, with no caching. newChargeRulesPresenter takes a
 * view directly, for callers that already hold one, and create only wraps the provider.
 */
package com.obneren.xiaopinbike.feature.rent.charge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeRulesPresenter_Factory implements Factory<ChargeRulesPresenter> {
  private final Provider<ChargeRulesContract.View> mViewProvider;

  public ChargeRulesPresenter_Factory(Provider<ChargeRulesContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChargeRulesPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static ChargeRulesPresenter provideInstance(
      Provider<ChargeRulesContract.View> mViewProvider) {
    return new ChargeRulesPresenter(mViewProvider.get());
  }

  public static ChargeRulesPresenter_Factory create(
      Provider<ChargeRulesContract.View> mViewProvider) {
    return new ChargeRulesPresenter_Factory(mViewProvider);
  }

  public static ChargeRulesPresenter newChargeRulesPresenter(ChargeRulesContract.View mView) {
    return new ChargeRulesPresenter(mView);
  }
}
