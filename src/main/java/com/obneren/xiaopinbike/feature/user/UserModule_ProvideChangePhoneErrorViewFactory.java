/*
 * Hands ChangePhoneErrorContract.View to Dagger by calling provideChangePhoneErrorView on the
 * UserModule fixed at creation. get, provideInstance and the proxy form one chain, so every
 * request reaches the module and nothing is cached here.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error.ChangePhoneErrorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideChangePhoneErrorViewFactory implements Factory<ChangePhoneErrorContract.View> {
  private final UserModule module;

  public UserModule_ProvideChangePhoneErrorViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneErrorContract.View get() {
    return provideInstance(module);
  }

  public static ChangePhoneErrorContract.View provideInstance(UserModule module) {
    return proxyProvideChangePhoneErrorView(module);
  }

  public static UserModule_ProvideChangePhoneErrorViewFactory create(UserModule module) {
    return new UserModule_ProvideChangePhoneErrorViewFactory(module);
  }

  public static ChangePhoneErrorContract.View proxyProvideChangePhoneErrorView(UserModule instance) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of injecting a null view.
    return Preconditions.checkNotNull(
        instance.provideChangePhoneErrorView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
