/*
 * Supplies CustomerServiceContract.View to Dagger from provideCustomerServiceView on the
 * UserModule given to the constructor or create. Each get goes through provideInstance to the
 * proxy, so the module method runs on every request and this class keeps no result.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerservice.CustomerServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideCustomerServiceViewFactory implements Factory<CustomerServiceContract.View> {
  private final UserModule module;

  public UserModule_ProvideCustomerServiceViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public CustomerServiceContract.View get() {
    return provideInstance(module);
  }

  public static CustomerServiceContract.View provideInstance(UserModule module) {
    return proxyProvideCustomerServiceView(module);
  }

  public static UserModule_ProvideCustomerServiceViewFactory create(UserModule module) {
    return new UserModule_ProvideCustomerServiceViewFactory(module);
  }

  public static CustomerServiceContract.View proxyProvideCustomerServiceView(UserModule instance) {
    // A null result stops here with a NullPointerException carrying this message, so no null view
    // is handed on.
    return Preconditions.checkNotNull(
        instance.provideCustomerServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
