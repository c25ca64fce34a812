/*
 * Supplies AccidentCenterContract.View to Dagger by calling provideAccidentCenterView on the
 * UserModule it was built with, once per get() call.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.accident.AccidentCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAccidentCenterViewFactory implements Factory<AccidentCenterContract.View> {
  private final UserModule module;

  public UserModule_ProvideAccidentCenterViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * No caching happens in this factory; whether callers share one view depends on the module's
   * method or on any scoping the component adds.
   */
  @Override
  public AccidentCenterContract.View get() {
    return provideInstance(module);
  }

  public static AccidentCenterContract.View provideInstance(UserModule module) {
    return proxyProvideAccidentCenterView(module);
  }

  public static UserModule_ProvideAccidentCenterViewFactory create(UserModule module) {
    return new UserModule_ProvideAccidentCenterViewFactory(module);
  }

  /**
   * A null view from the module fails here with a NullPointerException and this message.
   */
  public static AccidentCenterContract.View proxyProvideAccidentCenterView(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideAccidentCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
