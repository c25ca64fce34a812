/*
 * Provides ScoreRecordContract.View from the RentModule given at construction. get(),
 * provideInstance and the proxy form one chain ending in provideScoreRecordView, which is called
 * anew on every request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideScoreRecordViewFactory implements Factory<ScoreRecordContract.View> {
  private final RentModule module;

  public RentModule_ProvideScoreRecordViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public ScoreRecordContract.View get() {
    return provideInstance(module);
  }

  public static ScoreRecordContract.View provideInstance(RentModule module) {
    return proxyProvideScoreRecordView(module);
  }

  public static RentModule_ProvideScoreRecordViewFactory create(RentModule module) {
    return new RentModule_ProvideScoreRecordViewFactory(module);
  }

  public static ScoreRecordContract.View proxyProvideScoreRecordView(RentModule instance) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // injection.
    return Preconditions.checkNotNull(
        instance.provideScoreRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
