/*
 * Lets Dagger obtain a SurveyCyclistContract.View from UserModule. The factory holds one final
 * module; get() delegates to the static provideInstance(), which calls the proxy, and the proxy
 * asks the module and guards against null.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSurveyCyclistViewFactory implements Factory<SurveyCyclistContract.View> {
  private final UserModule module;

  public UserModule_ProvideSurveyCyclistViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SurveyCyclistContract.View get() {
    return provideInstance(module);
  }

  public static SurveyCyclistContract.View provideInstance(UserModule module) {
    return proxyProvideSurveyCyclistView(module);
  }

  public static UserModule_ProvideSurveyCyclistViewFactory create(UserModule module) {
    return new UserModule_ProvideSurveyCyclistViewFactory(module);
  }

  public static SurveyCyclistContract.View proxyProvideSurveyCyclistView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSurveyCyclistView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
