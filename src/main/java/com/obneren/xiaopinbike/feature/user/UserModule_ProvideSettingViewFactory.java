/*
 * Bridges UserModule.provideSettingView() to Dagger's Factory contract. create() builds the
 * factory around one module, and get() reaches that module through provideInstance() and the
 * proxy.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.setting.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final UserModule module;

  public UserModule_ProvideSettingViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return provideInstance(module);
  }

  public static SettingContract.View provideInstance(UserModule module) {
    return proxyProvideSettingView(module);
  }

  public static UserModule_ProvideSettingViewFactory create(UserModule module) {
    return new UserModule_ProvideSettingViewFactory(module);
  }

  public static SettingContract.View proxyProvideSettingView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
