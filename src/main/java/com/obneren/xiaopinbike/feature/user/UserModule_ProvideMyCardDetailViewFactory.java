/*
 * Wraps UserModule.provideMyCardDetailView as a Factory for MyCardDetailContract.View. get()
 * delegates to provideInstance and then to proxyProvideMyCardDetailView, so each request reaches
 * the module and passes the same null check.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMyCardDetailViewFactory implements Factory<MyCardDetailContract.View> {
  private final UserModule module;

  public UserModule_ProvideMyCardDetailViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public MyCardDetailContract.View get() {
    return provideInstance(module);
  }

  public static MyCardDetailContract.View provideInstance(UserModule module) {
    return proxyProvideMyCardDetailView(module);
  }

  public static UserModule_ProvideMyCardDetailViewFactory create(UserModule module) {
    // The module is stored unchecked here; a null module fails only once get() is first called.
    return new UserModule_ProvideMyCardDetailViewFactory(module);
  }

  public static MyCardDetailContract.View proxyProvideMyCardDetailView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyCardDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
