/*
 * Wraps UserModule.provideQuestionUploadRecordView as a Factory for
 * QuestionUploadRecordContract.View. get() delegates to provideInstance, which delegates to
 * proxyProvideQuestionUploadRecordView, so every route to the view ends in the same module call
 * and null check.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideQuestionUploadRecordViewFactory implements Factory<QuestionUploadRecordContract.View> {
  private final UserModule module;

  public UserModule_ProvideQuestionUploadRecordViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public QuestionUploadRecordContract.View get() {
    return provideInstance(module);
  }

  public static QuestionUploadRecordContract.View provideInstance(UserModule module) {
    return proxyProvideQuestionUploadRecordView(module);
  }

  public static UserModule_ProvideQuestionUploadRecordViewFactory create(UserModule module) {
    // Same as the constructor; the module is stored without a check, so a null module only fails
    // later, on the first get().
    return new UserModule_ProvideQuestionUploadRecordViewFactory(module);
  }

  public static QuestionUploadRecordContract.View proxyProvideQuestionUploadRecordView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQuestionUploadRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
