/*
 * Supplies EasyRidingContract.View from a RentModule. Both get() and the static provideInstance
 * end in proxyProvideEasyRidingView, which asks the module again on each call; this factory keeps
 * no view of its own.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideEasyRidingViewFactory implements Factory<EasyRidingContract.View> {
  private final RentModule module;

  public RentModule_ProvideEasyRidingViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public EasyRidingContract.View get() {
    return provideInstance(module);
  }

  public static EasyRidingContract.View provideInstance(RentModule module) {
    return proxyProvideEasyRidingView(module);
  }

  public static RentModule_ProvideEasyRidingViewFactory create(RentModule module) {
    return new RentModule_ProvideEasyRidingViewFactory(module);
  }

  public static EasyRidingContract.View proxyProvideEasyRidingView(RentModule instance) {
    // checkNotNull turns a null result into a NullPointerException carrying this message, so a
    // module that lacks the view fails at injection time.
    return Preconditions.checkNotNull(
        instance.provideEasyRidingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
