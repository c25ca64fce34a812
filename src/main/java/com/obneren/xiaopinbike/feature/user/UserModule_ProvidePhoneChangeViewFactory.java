/*
 * Wraps UserModule.providePhoneChangeView as a Factory for PhoneChangeOneContract.View. get()
 * passes through provideInstance to proxyProvidePhoneChangeView, which calls the module on each
 * request, so nothing is stored but the module.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePhoneChangeViewFactory implements Factory<PhoneChangeOneContract.View> {
  private final UserModule module;

  public UserModule_ProvidePhoneChangeViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PhoneChangeOneContract.View get() {
    return provideInstance(module);
  }

  public static PhoneChangeOneContract.View provideInstance(UserModule module) {
    return proxyProvidePhoneChangeView(module);
  }

  public static UserModule_ProvidePhoneChangeViewFactory create(UserModule module) {
    return new UserModule_ProvidePhoneChangeViewFactory(module);
  }

  /**
   * A null view from providePhoneChangeView throws NullPointerException with the quoted message
   * instead of reaching the caller.
   */
  public static PhoneChangeOneContract.View proxyProvidePhoneChangeView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneChangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
