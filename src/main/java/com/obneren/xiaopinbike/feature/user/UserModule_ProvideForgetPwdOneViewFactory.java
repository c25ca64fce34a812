/*
 * Hands ForgetPwdOneContract.View to Dagger from provideForgetPwdOneView on the UserModule held
 * since construction. Every get passes through provideInstance and the proxy to the module, and
 * the result is not cached.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideForgetPwdOneViewFactory implements Factory<ForgetPwdOneContract.View> {
  private final UserModule module;

  public UserModule_ProvideForgetPwdOneViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdOneContract.View get() {
    return provideInstance(module);
  }

  public static ForgetPwdOneContract.View provideInstance(UserModule module) {
    return proxyProvideForgetPwdOneView(module);
  }

  public static UserModule_ProvideForgetPwdOneViewFactory create(UserModule module) {
    return new UserModule_ProvideForgetPwdOneViewFactory(module);
  }

  public static ForgetPwdOneContract.View proxyProvideForgetPwdOneView(UserModule instance) {
    // A null from provideForgetPwdOneView ends in a NullPointerException carrying this message, so
    // consumers never get a null view.
    return Preconditions.checkNotNull(
        instance.provideForgetPwdOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
