/*
 * Provides SuggestionAndFeedbackContract.View to Dagger by calling
 * UserModule.provideSuggestionAndFeedbackView() on the module passed at construction. The factory
 * keeps only that module reference; get(), provideInstance() and the proxy form a chain that ends
 * in one module call per request.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.suggestion.SuggestionAndFeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSuggestionAndFeedbackViewFactory implements Factory<SuggestionAndFeedbackContract.View> {
  private final UserModule module;

  public UserModule_ProvideSuggestionAndFeedbackViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SuggestionAndFeedbackContract.View get() {
    return provideInstance(module);
  }

  public static SuggestionAndFeedbackContract.View provideInstance(UserModule module) {
    return proxyProvideSuggestionAndFeedbackView(module);
  }

  public static UserModule_ProvideSuggestionAndFeedbackViewFactory create(UserModule module) {
    return new UserModule_ProvideSuggestionAndFeedbackViewFactory(module);
  }

  public static SuggestionAndFeedbackContract.View proxyProvideSuggestionAndFeedbackView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSuggestionAndFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
