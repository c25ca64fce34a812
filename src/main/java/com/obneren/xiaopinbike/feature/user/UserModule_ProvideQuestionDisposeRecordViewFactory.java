/*
 * Wraps UserModule.provideQuestionDisposeRecordView as a Factory for
 * QuestionDisposeRecordContract.View. Calls go get() to provideInstance to
 * proxyProvideQuestionDisposeRecordView, and each one reaches the held module afresh, because the
 * factory stores the module and never a view.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideQuestionDisposeRecordViewFactory implements Factory<QuestionDisposeRecordContract.View> {
  private final UserModule module;

  public UserModule_ProvideQuestionDisposeRecordViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public QuestionDisposeRecordContract.View get() {
    return provideInstance(module);
  }

  public static QuestionDisposeRecordContract.View provideInstance(UserModule module) {
    return proxyProvideQuestionDisposeRecordView(module);
  }

  public static UserModule_ProvideQuestionDisposeRecordViewFactory create(UserModule module) {
    return new UserModule_ProvideQuestionDisposeRecordViewFactory(module);
  }

  /**
   * Static, so a caller holding a UserModule can get the view without building a factory; a null
   * result from the module throws NullPointerException with the quoted message.
   */
  public static QuestionDisposeRecordContract.View proxyProvideQuestionDisposeRecordView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQuestionDisposeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
