/*
 * Wraps UserModule.provideInvoiceTravelView as a Factory for InvoiceTravelContract.View. A call to
 * get() goes through provideInstance to proxyProvideInvoiceTravelView, which asks the held module
 * for the view on every call and keeps no copy here.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideInvoiceTravelViewFactory implements Factory<InvoiceTravelContract.View> {
  private final UserModule module;

  public UserModule_ProvideInvoiceTravelViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public InvoiceTravelContract.View get() {
    return provideInstance(module);
  }

  public static InvoiceTravelContract.View provideInstance(UserModule module) {
    return proxyProvideInvoiceTravelView(module);
  }

  public static UserModule_ProvideInvoiceTravelViewFactory create(UserModule module) {
    return new UserModule_ProvideInvoiceTravelViewFactory(module);
  }

  /**
   * Rejects a null view by throwing NullPointerException with the quoted message, so no caller
   * ever receives null from this factory.
   */
  public static InvoiceTravelContract.View proxyProvideInvoiceTravelView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceTravelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
