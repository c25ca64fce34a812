/*
 * Wraps UserModule.provideInvoiceView as a Factory for InvoiceContract.View. Each get() passes
 * through provideInstance to proxyProvideInvoiceView, which calls the module again and caches
 * nothing in this class.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.invoice.InvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideInvoiceViewFactory implements Factory<InvoiceContract.View> {
  /**
   * Set once in the constructor and read on every get(); a null module makes that call throw
   * NullPointerException.
   */
  private final UserModule module;

  public UserModule_ProvideInvoiceViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.View get() {
    return provideInstance(module);
  }

  public static InvoiceContract.View provideInstance(UserModule module) {
    return proxyProvideInvoiceView(module);
  }

  public static UserModule_ProvideInvoiceViewFactory create(UserModule module) {
    return new UserModule_ProvideInvoiceViewFactory(module);
  }

  public static InvoiceContract.View proxyProvideInvoiceView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
