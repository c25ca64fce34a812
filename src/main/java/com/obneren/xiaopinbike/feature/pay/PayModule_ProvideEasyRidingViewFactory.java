/*
 * A Dagger factory that hands out the EasyRidingContract.View held by PayModule. Presenters for
 * that contract can therefore be built from the pay module's graph.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideEasyRidingViewFactory implements Factory<EasyRidingContract.View> {
  private final PayModule module;

  public PayModule_ProvideEasyRidingViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public EasyRidingContract.View get() {
    // Every get asks the module again; nothing is cached, so the result is whatever the module
    // returns on that call.
    return provideInstance(module);
  }

  public static EasyRidingContract.View provideInstance(PayModule module) {
    return proxyProvideEasyRidingView(module);
  }

  public static PayModule_ProvideEasyRidingViewFactory create(PayModule module) {
    return new PayModule_ProvideEasyRidingViewFactory(module);
  }

  public static EasyRidingContract.View proxyProvideEasyRidingView(PayModule instance) {
    // A null view from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideEasyRidingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
