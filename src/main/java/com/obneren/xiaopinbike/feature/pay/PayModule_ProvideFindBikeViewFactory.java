/*
 * Wraps PayModule's FindBikeContract.View provider as a Dagger Factory; the static create and
 * proxy methods let callers build the factory or fetch the view without holding an instance.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideFindBikeViewFactory implements Factory<FindBikeContract.View> {
  private final PayModule module;

  public PayModule_ProvideFindBikeViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public FindBikeContract.View get() {
    // Delegates per call, so whatever the module returns each time is what is injected.
    return provideInstance(module);
  }

  public static FindBikeContract.View provideInstance(PayModule module) {
    return proxyProvideFindBikeView(module);
  }

  public static PayModule_ProvideFindBikeViewFactory create(PayModule module) {
    return new PayModule_ProvideFindBikeViewFactory(module);
  }

  public static FindBikeContract.View proxyProvideFindBikeView(PayModule instance) {
    // Null is refused with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideFindBikeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
