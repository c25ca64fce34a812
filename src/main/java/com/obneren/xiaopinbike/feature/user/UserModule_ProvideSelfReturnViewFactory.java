/*
 * Supplies SelfReturnContract.View from a held UserModule as a Dagger Factory. Nothing is cached:
 * each get() goes through provideInstance() and the proxy to call provideSelfReturnView() again,
 * so any reuse depends on what the module returns.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn.SelfReturnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSelfReturnViewFactory implements Factory<SelfReturnContract.View> {
  private final UserModule module;

  public UserModule_ProvideSelfReturnViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SelfReturnContract.View get() {
    return provideInstance(module);
  }

  public static SelfReturnContract.View provideInstance(UserModule module) {
    return proxyProvideSelfReturnView(module);
  }

  public static UserModule_ProvideSelfReturnViewFactory create(UserModule module) {
    return new UserModule_ProvideSelfReturnViewFactory(module);
  }

  /**
   * Null results are rejected with NullPointerException before they reach the class being
   * injected.
   */
  public static SelfReturnContract.View proxyProvideSelfReturnView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSelfReturnView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
