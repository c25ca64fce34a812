/*
 * Wraps UserModule.providePhoneInputView as a Factory for PhoneInputContract.View. Each get() runs
 * through provideInstance to proxyProvidePhoneInputView and asks the module again; this class
 * caches no view.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePhoneInputViewFactory implements Factory<PhoneInputContract.View> {
  /**
   * Set once in the constructor and read on every get(); a null module makes that call throw
   * NullPointerException.
   */
  private final UserModule module;

  public UserModule_ProvidePhoneInputViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PhoneInputContract.View get() {
    return provideInstance(module);
  }

  public static PhoneInputContract.View provideInstance(UserModule module) {
    return proxyProvidePhoneInputView(module);
  }

  public static UserModule_ProvidePhoneInputViewFactory create(UserModule module) {
    return new UserModule_ProvidePhoneInputViewFactory(module);
  }

  public static PhoneInputContract.View proxyProvidePhoneInputView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneInputView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
