/*
 * Wraps UserModule.providePersonalDataView as a Factory for PersonalDataContract.View. Calls run
 * get() to provideInstance to proxyProvidePersonalDataView, and each one calls the module anew,
 * since this class holds only the module.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.personaldata.PersonalDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePersonalDataViewFactory implements Factory<PersonalDataContract.View> {
  private final UserModule module;

  public UserModule_ProvidePersonalDataViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PersonalDataContract.View get() {
    return provideInstance(module);
  }

  public static PersonalDataContract.View provideInstance(UserModule module) {
    return proxyProvidePersonalDataView(module);
  }

  public static UserModule_ProvidePersonalDataViewFactory create(UserModule module) {
    return new UserModule_ProvidePersonalDataViewFactory(module);
  }

  /**
   * Static entry point for callers that already have a UserModule; a null result throws
   * NullPointerException with the quoted message.
   */
  public static PersonalDataContract.View proxyProvidePersonalDataView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providePersonalDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
