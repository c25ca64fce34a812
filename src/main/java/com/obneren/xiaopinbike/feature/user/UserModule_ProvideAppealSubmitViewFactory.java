/*
 * Supplies AppealSubmitContract.View to Dagger by calling provideAppealSubmitView on the
 * UserModule passed to the constructor or to create.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAppealSubmitViewFactory implements Factory<AppealSubmitContract.View> {
  private final UserModule module;

  public UserModule_ProvideAppealSubmitViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * get() keeps no value between calls; each call asks the module again.
   */
  @Override
  public AppealSubmitContract.View get() {
    return provideInstance(module);
  }

  public static AppealSubmitContract.View provideInstance(UserModule module) {
    return proxyProvideAppealSubmitView(module);
  }

  public static UserModule_ProvideAppealSubmitViewFactory create(UserModule module) {
    return new UserModule_ProvideAppealSubmitViewFactory(module);
  }

  /**
   * A null result from the module raises NullPointerException with this message instead of being
   * returned.
   */
  public static AppealSubmitContract.View proxyProvideAppealSubmitView(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideAppealSubmitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
