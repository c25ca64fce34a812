/*
 * Wraps UserModule.provideSurveyPoliceView() as a Factory for SurveyPoliceContract.View. No
 * instance is cached, so each get() call invokes the module again through provideInstance() and
 * the proxy.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPoliceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSurveyPoliceViewFactory implements Factory<SurveyPoliceContract.View> {
  private final UserModule module;

  public UserModule_ProvideSurveyPoliceViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SurveyPoliceContract.View get() {
    return provideInstance(module);
  }

  public static SurveyPoliceContract.View provideInstance(UserModule module) {
    return proxyProvideSurveyPoliceView(module);
  }

  public static UserModule_ProvideSurveyPoliceViewFactory create(UserModule module) {
    return new UserModule_ProvideSurveyPoliceViewFactory(module);
  }

  /**
   * Static entry point that needs no factory object; it fails with NullPointerException when the
   * module hands back null.
   */
  public static SurveyPoliceContract.View proxyProvideSurveyPoliceView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSurveyPoliceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
