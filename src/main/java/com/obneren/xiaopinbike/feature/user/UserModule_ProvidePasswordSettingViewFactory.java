/*
 * Wraps UserModule.providePasswordSettingView as a Factory for PasswordSettingContract.View. get()
 * goes through provideInstance to proxyProvidePasswordSettingView, which calls the module afresh
 * each time; this class keeps the module and no view.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePasswordSettingViewFactory implements Factory<PasswordSettingContract.View> {
  private final UserModule module;

  public UserModule_ProvidePasswordSettingViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PasswordSettingContract.View get() {
    return provideInstance(module);
  }

  public static PasswordSettingContract.View provideInstance(UserModule module) {
    return proxyProvidePasswordSettingView(module);
  }

  public static UserModule_ProvidePasswordSettingViewFactory create(UserModule module) {
    // Same as the constructor; the module is stored without a check, so a null module fails only
    // when get() is first called.
    return new UserModule_ProvidePasswordSettingViewFactory(module);
  }

  public static PasswordSettingContract.View proxyProvidePasswordSettingView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePasswordSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
