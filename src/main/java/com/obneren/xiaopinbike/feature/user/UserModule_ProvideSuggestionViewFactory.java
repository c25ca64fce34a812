/*
 * Exposes UserModule.provideSuggestionView() as a Dagger Factory for SuggestionContract.View.
 * create() wraps a module, and get() forwards to provideInstance(), which forwards to the proxy
 * that calls the module.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSuggestionViewFactory implements Factory<SuggestionContract.View> {
  private final UserModule module;

  public UserModule_ProvideSuggestionViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SuggestionContract.View get() {
    return provideInstance(module);
  }

  public static SuggestionContract.View provideInstance(UserModule module) {
    return proxyProvideSuggestionView(module);
  }

  public static UserModule_ProvideSuggestionViewFactory create(UserModule module) {
    return new UserModule_ProvideSuggestionViewFactory(module);
  }

  /**
   * The module's result is passed through unchanged unless it is null, in which case
   * NullPointerException is thrown.
   */
  public static SuggestionContract.View proxyProvideSuggestionView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSuggestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
