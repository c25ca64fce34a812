/*
 * Supplies FindBackPwdContract.View to Dagger by calling provideFindBackPwdView on the UserModule
 * given at creation. get, provideInstance and the proxy form a single chain, so each request
 * reaches the module and no instance is kept here.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.findbackpwd.FindBackPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideFindBackPwdViewFactory implements Factory<FindBackPwdContract.View> {
  private final UserModule module;

  public UserModule_ProvideFindBackPwdViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public FindBackPwdContract.View get() {
    return provideInstance(module);
  }

  public static FindBackPwdContract.View provideInstance(UserModule module) {
    return proxyProvideFindBackPwdView(module);
  }

  public static UserModule_ProvideFindBackPwdViewFactory create(UserModule module) {
    return new UserModule_ProvideFindBackPwdViewFactory(module);
  }

  public static FindBackPwdContract.View proxyProvideFindBackPwdView(UserModule instance) {
    // When the module returns null, this raises a NullPointerException with this message rather
    // than handing on null.
    return Preconditions.checkNotNull(
        instance.provideFindBackPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
