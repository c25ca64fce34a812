/*
 * Wraps UserModule.providePhoneChangeTwoView as a Factory for PhoneChangeTwoContract.View. Each
 * get() goes through provideInstance to proxyProvidePhoneChangeTwoView, asking the held module on
 * every request and keeping no view in this class.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePhoneChangeTwoViewFactory implements Factory<PhoneChangeTwoContract.View> {
  private final UserModule module;

  public UserModule_ProvidePhoneChangeTwoViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PhoneChangeTwoContract.View get() {
    return provideInstance(module);
  }

  public static PhoneChangeTwoContract.View provideInstance(UserModule module) {
    return proxyProvidePhoneChangeTwoView(module);
  }

  public static UserModule_ProvidePhoneChangeTwoViewFactory create(UserModule module) {
    // Same effect as the constructor; the module is not checked here, so a null module only fails
    // on the first get().
    return new UserModule_ProvidePhoneChangeTwoViewFactory(module);
  }

  public static PhoneChangeTwoContract.View proxyProvidePhoneChangeTwoView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneChangeTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
