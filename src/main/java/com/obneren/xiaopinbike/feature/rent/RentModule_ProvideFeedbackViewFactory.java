/*
 * Hands out FeedbackContract.View taken from the RentModule given at construction. get() calls
 * provideInstance, which calls the proxy, which calls provideFeedbackView, fresh on every request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideFeedbackViewFactory implements Factory<FeedbackContract.View> {
  private final RentModule module;

  public RentModule_ProvideFeedbackViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.View get() {
    return provideInstance(module);
  }

  public static FeedbackContract.View provideInstance(RentModule module) {
    return proxyProvideFeedbackView(module);
  }

  public static RentModule_ProvideFeedbackViewFactory create(RentModule module) {
    return new RentModule_ProvideFeedbackViewFactory(module);
  }

  public static FeedbackContract.View proxyProvideFeedbackView(RentModule instance) {
    // checkNotNull throws a NullPointerException with this text when the module yields null, so
    // injection fails at once.
    return Preconditions.checkNotNull(
        instance.provideFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
