/*
 * Wraps UserModule.providePersonCenterView as a Factory for PersonCenterContract.View. get()
 * delegates to provideInstance and then to proxyProvidePersonCenterView, so each request asks the
 * module again and passes the same null check.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePersonCenterViewFactory implements Factory<PersonCenterContract.View> {
  /**
   * Set once in the constructor; a null module makes get() throw NullPointerException when it
   * calls into it.
   */
  private final UserModule module;

  public UserModule_ProvidePersonCenterViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PersonCenterContract.View get() {
    return provideInstance(module);
  }

  public static PersonCenterContract.View provideInstance(UserModule module) {
    return proxyProvidePersonCenterView(module);
  }

  public static UserModule_ProvidePersonCenterViewFactory create(UserModule module) {
    return new UserModule_ProvidePersonCenterViewFactory(module);
  }

  public static PersonCenterContract.View proxyProvidePersonCenterView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePersonCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
