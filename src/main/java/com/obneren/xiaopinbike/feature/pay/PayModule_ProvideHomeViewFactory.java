/*
 * Exposes PayModule's HomeContract.View to Dagger as a Factory, routing get through
 * provideInstance into the null-checking proxy.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.rent.business.home.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
  /**
   * Set once in the constructor and read on each get; the constructor itself does not check it for
   * null.
   */
  private final PayModule module;

  public PayModule_ProvideHomeViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return provideInstance(module);
  }

  public static HomeContract.View provideInstance(PayModule module) {
    return proxyProvideHomeView(module);
  }

  public static PayModule_ProvideHomeViewFactory create(PayModule module) {
    return new PayModule_ProvideHomeViewFactory(module);
  }

  public static HomeContract.View proxyProvideHomeView(PayModule instance) {
    // If the module yields null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
