/*
 * Gives Dagger a DispatchReduceContract.View by calling provideDispatchReduceView on the
 * UserModule kept since construction. Every get runs through provideInstance and the proxy to the
 * module, and this class holds no result between calls.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce.DispatchReduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideDispatchReduceViewFactory implements Factory<DispatchReduceContract.View> {
  private final UserModule module;

  public UserModule_ProvideDispatchReduceViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public DispatchReduceContract.View get() {
    return provideInstance(module);
  }

  public static DispatchReduceContract.View provideInstance(UserModule module) {
    return proxyProvideDispatchReduceView(module);
  }

  public static UserModule_ProvideDispatchReduceViewFactory create(UserModule module) {
    return new UserModule_ProvideDispatchReduceViewFactory(module);
  }

  public static DispatchReduceContract.View proxyProvideDispatchReduceView(UserModule instance) {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of a null view.
    return Preconditions.checkNotNull(
        instance.provideDispatchReduceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
