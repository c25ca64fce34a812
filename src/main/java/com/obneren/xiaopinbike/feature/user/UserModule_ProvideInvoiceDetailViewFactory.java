/*
 * Gives Dagger an InvoiceDetailContract.View from provideInvoiceDetailView on the UserModule held
 * since construction. Every get passes through provideInstance and the proxy to the module, so the
 * method runs on each request and no result is cached.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideInvoiceDetailViewFactory implements Factory<InvoiceDetailContract.View> {
  private final UserModule module;

  public UserModule_ProvideInvoiceDetailViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public InvoiceDetailContract.View get() {
    return provideInstance(module);
  }

  public static InvoiceDetailContract.View provideInstance(UserModule module) {
    return proxyProvideInvoiceDetailView(module);
  }

  public static UserModule_ProvideInvoiceDetailViewFactory create(UserModule module) {
    return new UserModule_ProvideInvoiceDetailViewFactory(module);
  }

  public static InvoiceDetailContract.View proxyProvideInvoiceDetailView(UserModule instance) {
    // A null from the module method becomes a NullPointerException carrying this message, so no
    // null view is injected.
    return Preconditions.checkNotNull(
        instance.provideInvoiceDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
