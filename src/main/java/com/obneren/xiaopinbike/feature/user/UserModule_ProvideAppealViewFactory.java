/*
 * Supplies AppealContract.View to Dagger by calling provideAppealView on the held UserModule for
 * each lookup.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.appeal.AppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAppealViewFactory implements Factory<AppealContract.View> {
  private final UserModule module;

  public UserModule_ProvideAppealViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Every call passes through provideInstance to the proxy with nothing stored between calls.
   */
  @Override
  public AppealContract.View get() {
    return provideInstance(module);
  }

  public static AppealContract.View provideInstance(UserModule module) {
    return proxyProvideAppealView(module);
  }

  public static UserModule_ProvideAppealViewFactory create(UserModule module) {
    return new UserModule_ProvideAppealViewFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module yields null.
   */
  public static AppealContract.View proxyProvideAppealView(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
