/*
 * Provides FaultPromptContract.View for Dagger by delegating to RentModule.provideFaultPromptView.
 * get(), provideInstance and the proxy form one chain, and each request reaches the module again
 * without caching.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.faultprompt.FaultPromptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideFaultPromptViewFactory implements Factory<FaultPromptContract.View> {
  private final RentModule module;

  public RentModule_ProvideFaultPromptViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public FaultPromptContract.View get() {
    return provideInstance(module);
  }

  public static FaultPromptContract.View provideInstance(RentModule module) {
    return proxyProvideFaultPromptView(module);
  }

  public static RentModule_ProvideFaultPromptViewFactory create(RentModule module) {
    return new RentModule_ProvideFaultPromptViewFactory(module);
  }

  public static FaultPromptContract.View proxyProvideFaultPromptView(RentModule instance) {
    // A null view stops here as a NullPointerException with this message; it is never returned to
    // the injection site.
    return Preconditions.checkNotNull(
        instance.provideFaultPromptView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
