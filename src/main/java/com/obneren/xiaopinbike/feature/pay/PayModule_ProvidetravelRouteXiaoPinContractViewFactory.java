/*
 * Provides TravelRouteXiaoPinContract.View to Dagger from PayModule; the lowercase "travel" in the
 * class and method names matches the module method providetravelRouteXiaoPinContractView, which
 * the proxy calls by that exact name, so renaming one side needs the other renamed too.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvidetravelRouteXiaoPinContractViewFactory implements Factory<TravelRouteXiaoPinContract.View> {
  private final PayModule module;

  public PayModule_ProvidetravelRouteXiaoPinContractViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public TravelRouteXiaoPinContract.View get() {
    // Each get reaches the module again through provideInstance and the proxy.
    return provideInstance(module);
  }

  public static TravelRouteXiaoPinContract.View provideInstance(PayModule module) {
    return proxyProvidetravelRouteXiaoPinContractView(module);
  }

  public static PayModule_ProvidetravelRouteXiaoPinContractViewFactory create(PayModule module) {
    return new PayModule_ProvidetravelRouteXiaoPinContractViewFactory(module);
  }

  public static TravelRouteXiaoPinContract.View proxyProvidetravelRouteXiaoPinContractView(
      PayModule instance) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providetravelRouteXiaoPinContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
