/*
 * Wraps UserModule.provideOrderSelectView as a Factory for OrderSelectContract.View. get()
 * delegates to provideInstance, which delegates to proxyProvideOrderSelectView, so every request
 * reaches the module and the null check.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideOrderSelectViewFactory implements Factory<OrderSelectContract.View> {
  private final UserModule module;

  public UserModule_ProvideOrderSelectViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public OrderSelectContract.View get() {
    return provideInstance(module);
  }

  public static OrderSelectContract.View provideInstance(UserModule module) {
    return proxyProvideOrderSelectView(module);
  }

  public static UserModule_ProvideOrderSelectViewFactory create(UserModule module) {
    return new UserModule_ProvideOrderSelectViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException with the quoted message instead of
   * being returned to the caller.
   */
  public static OrderSelectContract.View proxyProvideOrderSelectView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
