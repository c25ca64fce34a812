/*
 * Hands ForgetPwdTwoContract.View to Dagger from provideForgetPwdTwoView on the UserModule given
 * at creation. Each get goes through provideInstance to the proxy, which asks the module every
 * time, and no value is cached.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideForgetPwdTwoViewFactory implements Factory<ForgetPwdTwoContract.View> {
  private final UserModule module;

  public UserModule_ProvideForgetPwdTwoViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdTwoContract.View get() {
    return provideInstance(module);
  }

  public static ForgetPwdTwoContract.View provideInstance(UserModule module) {
    return proxyProvideForgetPwdTwoView(module);
  }

  public static UserModule_ProvideForgetPwdTwoViewFactory create(UserModule module) {
    return new UserModule_ProvideForgetPwdTwoViewFactory(module);
  }

  public static ForgetPwdTwoContract.View proxyProvideForgetPwdTwoView(UserModule instance) {
    // A null result from the module triggers a NullPointerException with this message rather than
    // a null view.
    return Preconditions.checkNotNull(
        instance.provideForgetPwdTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
