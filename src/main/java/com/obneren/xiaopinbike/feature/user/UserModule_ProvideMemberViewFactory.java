/*
 * Wraps UserModule.provideMemberView as a Factory for MemberContract.View. Calls run get() to
 * provideInstance to proxyProvideMemberView, and each one asks the module again, since only the
 * module is stored.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.member.MemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMemberViewFactory implements Factory<MemberContract.View> {
  /**
   * Set once in the constructor; if it is null, get() throws NullPointerException when it calls
   * into it.
   */
  private final UserModule module;

  public UserModule_ProvideMemberViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public MemberContract.View get() {
    return provideInstance(module);
  }

  public static MemberContract.View provideInstance(UserModule module) {
    return proxyProvideMemberView(module);
  }

  public static UserModule_ProvideMemberViewFactory create(UserModule module) {
    return new UserModule_ProvideMemberViewFactory(module);
  }

  public static MemberContract.View proxyProvideMemberView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
