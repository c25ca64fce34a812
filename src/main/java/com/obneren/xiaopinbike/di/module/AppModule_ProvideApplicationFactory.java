/*
 * A Dagger factory that supplies the BaseApplication from AppModule.provideApplication. A null
 * result is rejected with a NullPointerException instead of being injected.
 */
package com.obneren.xiaopinbike.di.module;

import com.garterex.right_core.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<BaseApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    // Every get calls the module again; the factory keeps no instance, so any reuse depends on
    // what the module returns.
    return provideInstance(module);
  }

  public static BaseApplication provideInstance(AppModule module) {
    return proxyProvideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static BaseApplication proxyProvideApplication(AppModule instance) {
    // checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
