/*
 * Gives Dagger an InvoiceRecordContract.View by calling provideInvoiceRecordView on the stored
 * UserModule. get, provideInstance and the proxy form one chain, so the module is asked on every
 * request and this class keeps no instance.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideInvoiceRecordViewFactory implements Factory<InvoiceRecordContract.View> {
  private final UserModule module;

  public UserModule_ProvideInvoiceRecordViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public InvoiceRecordContract.View get() {
    return provideInstance(module);
  }

  public static InvoiceRecordContract.View provideInstance(UserModule module) {
    return proxyProvideInvoiceRecordView(module);
  }

  public static UserModule_ProvideInvoiceRecordViewFactory create(UserModule module) {
    return new UserModule_ProvideInvoiceRecordViewFactory(module);
  }

  public static InvoiceRecordContract.View proxyProvideInvoiceRecordView(UserModule instance) {
    // When the module returns null, a NullPointerException with this message is thrown instead of
    // handing on a null view.
    return Preconditions.checkNotNull(
        instance.provideInvoiceRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
