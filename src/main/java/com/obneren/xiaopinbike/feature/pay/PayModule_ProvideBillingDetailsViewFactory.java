/*
 * Adapts PayModule.provideBillingDetailsView to Dagger's Factory. Each get() calls the module
 * again and returns its stored billing-details view, and this class caches nothing itself.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideBillingDetailsViewFactory implements Factory<BillingDetailsContract.View> {
  private final PayModule module;

  public PayModule_ProvideBillingDetailsViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public BillingDetailsContract.View get() {
    return provideInstance(module);
  }

  public static BillingDetailsContract.View provideInstance(PayModule module) {
    return proxyProvideBillingDetailsView(module);
  }

  public static PayModule_ProvideBillingDetailsViewFactory create(PayModule module) {
    return new PayModule_ProvideBillingDetailsViewFactory(module);
  }

  public static BillingDetailsContract.View proxyProvideBillingDetailsView(PayModule instance) {
    // If the module was constructed with a different view, provideBillingDetailsView returns null
    // and this check throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(instance.provideBillingDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
