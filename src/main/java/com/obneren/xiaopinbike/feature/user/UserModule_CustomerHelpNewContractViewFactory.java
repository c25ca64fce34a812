/*
 * Supplies CustomerHelpNewContract.View to Dagger by calling customerHelpNewContractView on the
 * held UserModule each time a value is requested.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_CustomerHelpNewContractViewFactory implements Factory<CustomerHelpNewContract.View> {
  private final UserModule module;

  public UserModule_CustomerHelpNewContractViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * get() delegates through provideInstance to the static proxy and keeps no result, so repeated
   * calls reach the module each time.
   */
  @Override
  public CustomerHelpNewContract.View get() {
    return provideInstance(module);
  }

  public static CustomerHelpNewContract.View provideInstance(UserModule module) {
    return proxyCustomerHelpNewContractView(module);
  }

  public static UserModule_CustomerHelpNewContractViewFactory create(UserModule module) {
    return new UserModule_CustomerHelpNewContractViewFactory(module);
  }

  /**
   * A null from the module turns into a NullPointerException carrying this message, not a null
   * view.
   */
  public static CustomerHelpNewContract.View proxyCustomerHelpNewContractView(UserModule instance) {
    return Preconditions.checkNotNull(instance.customerHelpNewContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
