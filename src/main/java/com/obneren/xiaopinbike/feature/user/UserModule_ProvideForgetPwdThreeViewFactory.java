/*
 * Hands ForgetPwdThreeContract.View to Dagger by calling provideForgetPwdThreeView on the stored
 * UserModule. get, provideInstance and the proxy only chain to one another, so the module method
 * runs on each request and this class keeps nothing.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideForgetPwdThreeViewFactory implements Factory<ForgetPwdThreeContract.View> {
  private final UserModule module;

  public UserModule_ProvideForgetPwdThreeViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdThreeContract.View get() {
    return provideInstance(module);
  }

  public static ForgetPwdThreeContract.View provideInstance(UserModule module) {
    return proxyProvideForgetPwdThreeView(module);
  }

  public static UserModule_ProvideForgetPwdThreeViewFactory create(UserModule module) {
    return new UserModule_ProvideForgetPwdThreeViewFactory(module);
  }

  public static ForgetPwdThreeContract.View proxyProvideForgetPwdThreeView(UserModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideForgetPwdThreeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
