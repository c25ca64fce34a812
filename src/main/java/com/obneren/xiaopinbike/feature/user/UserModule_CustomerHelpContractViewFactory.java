/*
 * Supplies CustomerHelpContract.View to Dagger by asking the held UserModule for it through
 * customerHelpContractView on every lookup.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_CustomerHelpContractViewFactory implements Factory<CustomerHelpContract.View> {
  private final UserModule module;

  public UserModule_CustomerHelpContractViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; each get() runs the module method again, so any reuse of one view
   * instance is up to the module or the component.
   */
  @Override
  public CustomerHelpContract.View get() {
    return provideInstance(module);
  }

  public static CustomerHelpContract.View provideInstance(UserModule module) {
    return proxyCustomerHelpContractView(module);
  }

  public static UserModule_CustomerHelpContractViewFactory create(UserModule module) {
    return new UserModule_CustomerHelpContractViewFactory(module);
  }

  public static CustomerHelpContract.View proxyCustomerHelpContractView(UserModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.customerHelpContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
