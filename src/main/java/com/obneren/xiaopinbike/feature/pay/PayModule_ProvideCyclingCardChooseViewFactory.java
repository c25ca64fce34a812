/*
 * Turns PayModule.provideCyclingCardChooseView into a Factory of CyclingCardChooseContract.View,
 * calling get, then provideInstance, then the proxy in that order.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.cyclingCardChoose.CyclingCardChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideCyclingCardChooseViewFactory implements Factory<CyclingCardChooseContract.View> {
  private final PayModule module;

  /**
   * The module reference is the only state, and it decides which view, or null, every get()
   * returns.
   */
  public PayModule_ProvideCyclingCardChooseViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public CyclingCardChooseContract.View get() {
    return provideInstance(module);
  }

  public static CyclingCardChooseContract.View provideInstance(PayModule module) {
    return proxyProvideCyclingCardChooseView(module);
  }

  public static PayModule_ProvideCyclingCardChooseViewFactory create(PayModule module) {
    return new PayModule_ProvideCyclingCardChooseViewFactory(module);
  }

  public static CyclingCardChooseContract.View proxyProvideCyclingCardChooseView(PayModule instance) {
    // checkNotNull throws NullPointerException when the module holds no cycling-card view, so
    // injection fails here rather than later inside the screen.
    return Preconditions.checkNotNull(instance.provideCyclingCardChooseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
