/*
 * Supplies AppealOrderSelectContract.View to Dagger by calling provideAppealOrderSelectView on the
 * held UserModule every time get() runs.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealOrderSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAppealOrderSelectViewFactory implements Factory<AppealOrderSelectContract.View> {
  private final UserModule module;

  public UserModule_ProvideAppealOrderSelectViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public AppealOrderSelectContract.View get() {
    return provideInstance(module);
  }

  /**
   * The static provideInstance and proxy let a caller obtain the view from a module without
   * creating a factory object.
   */
  public static AppealOrderSelectContract.View provideInstance(UserModule module) {
    return proxyProvideAppealOrderSelectView(module);
  }

  public static UserModule_ProvideAppealOrderSelectViewFactory create(UserModule module) {
    return new UserModule_ProvideAppealOrderSelectViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull turns a null from the module into a NullPointerException with this
   * message.
   */
  public static AppealOrderSelectContract.View proxyProvideAppealOrderSelectView(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideAppealOrderSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
