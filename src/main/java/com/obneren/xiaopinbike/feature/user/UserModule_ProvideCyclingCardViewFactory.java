/*
 * Supplies CyclingCardContract.View to Dagger by forwarding get through provideInstance and the
 * proxy to provideCyclingCardView on the stored UserModule. The module is asked on every call, and
 * nothing is cached.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideCyclingCardViewFactory implements Factory<CyclingCardContract.View> {
  private final UserModule module;

  public UserModule_ProvideCyclingCardViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public CyclingCardContract.View get() {
    return provideInstance(module);
  }

  public static CyclingCardContract.View provideInstance(UserModule module) {
    return proxyProvideCyclingCardView(module);
  }

  public static UserModule_ProvideCyclingCardViewFactory create(UserModule module) {
    return new UserModule_ProvideCyclingCardViewFactory(module);
  }

  public static CyclingCardContract.View proxyProvideCyclingCardView(UserModule instance) {
    // A null from the module raises a NullPointerException with this message rather than passing
    // null along.
    return Preconditions.checkNotNull(
        instance.provideCyclingCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
