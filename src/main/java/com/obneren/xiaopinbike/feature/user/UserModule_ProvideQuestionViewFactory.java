/*
 * Wraps UserModule.provideQuestionView as a Factory for QuestionContract.View. Each get() passes
 * through provideInstance to proxyProvideQuestionView, calling the held module again and keeping
 * no view here.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.question.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideQuestionViewFactory implements Factory<QuestionContract.View> {
  private final UserModule module;

  public UserModule_ProvideQuestionViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.View get() {
    return provideInstance(module);
  }

  public static QuestionContract.View provideInstance(UserModule module) {
    return proxyProvideQuestionView(module);
  }

  public static UserModule_ProvideQuestionViewFactory create(UserModule module) {
    return new UserModule_ProvideQuestionViewFactory(module);
  }

  /**
   * The module's result is checked before it is returned: null throws NullPointerException with
   * the quoted message.
   */
  public static QuestionContract.View proxyProvideQuestionView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
