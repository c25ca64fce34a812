/*
 * Resolves InterestingRidingContract.View by delegating to
 * RentModule.provideInterestingRidingView. The static methods let callers reach the module without
 * a factory instance, and get() takes the same route through provideInstance.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.interestingriding.InterestingRidingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideInterestingRidingViewFactory implements Factory<InterestingRidingContract.View> {
  private final RentModule module;

  public RentModule_ProvideInterestingRidingViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public InterestingRidingContract.View get() {
    return provideInstance(module);
  }

  public static InterestingRidingContract.View provideInstance(RentModule module) {
    return proxyProvideInterestingRidingView(module);
  }

  public static RentModule_ProvideInterestingRidingViewFactory create(RentModule module) {
    return new RentModule_ProvideInterestingRidingViewFactory(module);
  }

  public static InterestingRidingContract.View proxyProvideInterestingRidingView(RentModule instance) {
    // If the module hands back null, this throws a NullPointerException with this message rather
    // than injecting null.
    return Preconditions.checkNotNull(
        instance.provideInterestingRidingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
