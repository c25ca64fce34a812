/*
 * Turns UserModule.provideSuggestionFeedBackView() into a Dagger Factory for
 * SuggestionFeedBackContract.View, a binding distinct from the SuggestionAndFeedback one. The
 * stored module is final, so a factory always asks the same module, and each get() makes a fresh
 * call through provideInstance() and the proxy.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.suggestionfeedback.SuggestionFeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSuggestionFeedBackViewFactory implements Factory<SuggestionFeedBackContract.View> {
  private final UserModule module;

  public UserModule_ProvideSuggestionFeedBackViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SuggestionFeedBackContract.View get() {
    return provideInstance(module);
  }

  public static SuggestionFeedBackContract.View provideInstance(UserModule module) {
    return proxyProvideSuggestionFeedBackView(module);
  }

  public static UserModule_ProvideSuggestionFeedBackViewFactory create(UserModule module) {
    return new UserModule_ProvideSuggestionFeedBackViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null.
   */
  public static SuggestionFeedBackContract.View proxyProvideSuggestionFeedBackView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSuggestionFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
