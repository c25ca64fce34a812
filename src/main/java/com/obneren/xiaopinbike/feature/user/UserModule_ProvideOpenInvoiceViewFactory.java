/*
 * Wraps UserModule.provideOpenInvoiceView as a Factory for OpenInvoiceContract.View. Each get()
 * passes through provideInstance to proxyProvideOpenInvoiceView, calling the module again and
 * caching nothing in this class.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideOpenInvoiceViewFactory implements Factory<OpenInvoiceContract.View> {
  private final UserModule module;

  public UserModule_ProvideOpenInvoiceViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public OpenInvoiceContract.View get() {
    return provideInstance(module);
  }

  public static OpenInvoiceContract.View provideInstance(UserModule module) {
    return proxyProvideOpenInvoiceView(module);
  }

  public static UserModule_ProvideOpenInvoiceViewFactory create(UserModule module) {
    // Same effect as the constructor; the module is not checked here, so a null module fails only
    // on the first get().
    return new UserModule_ProvideOpenInvoiceViewFactory(module);
  }

  public static OpenInvoiceContract.View proxyProvideOpenInvoiceView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOpenInvoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
