/*
 * Gives Dagger a DispatchAppealContract.View by calling provideDispatchAppealView on the
 * UserModule kept since construction. get, provideInstance and the proxy simply chain, so each
 * request reaches the module and no value is stored here.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideDispatchAppealViewFactory implements Factory<DispatchAppealContract.View> {
  private final UserModule module;

  public UserModule_ProvideDispatchAppealViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public DispatchAppealContract.View get() {
    return provideInstance(module);
  }

  public static DispatchAppealContract.View provideInstance(UserModule module) {
    return proxyProvideDispatchAppealView(module);
  }

  public static UserModule_ProvideDispatchAppealViewFactory create(UserModule module) {
    return new UserModule_ProvideDispatchAppealViewFactory(module);
  }

  public static DispatchAppealContract.View proxyProvideDispatchAppealView(UserModule instance) {
    // Fails with a NullPointerException carrying this message when the module returns null, so
    // callers never receive a null view.
    return Preconditions.checkNotNull(
        instance.provideDispatchAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
