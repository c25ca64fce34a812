/*
 * Builds a new ScoreRecordPresenter on every get call. The view comes in through the constructor,
 * and the user model is set afterward through the members injector, so userNewModel is still null
 * while the constructor runs. Nothing is cached between calls.
 */
package com.obneren.xiaopinbike.feature.rent.score;

import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreRecordPresenter_Factory implements Factory<ScoreRecordPresenter> {
  private final Provider<ScoreRecordContract.View> mViewProvider;

  private final Provider<IUserNewModel> userNewModelProvider;

  public ScoreRecordPresenter_Factory(Provider<ScoreRecordContract.View> mViewProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userNewModelProvider = userNewModelProvider;
  }

  @Override
  public ScoreRecordPresenter get() {
    return provideInstance(mViewProvider, userNewModelProvider);
  }

  public static ScoreRecordPresenter provideInstance(
      Provider<ScoreRecordContract.View> mViewProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    ScoreRecordPresenter instance = new ScoreRecordPresenter(mViewProvider.get());
    ScoreRecordPresenter_MembersInjector.injectUserNewModel(instance, userNewModelProvider.get());
    return instance;
  }

  public static ScoreRecordPresenter_Factory create(
      Provider<ScoreRecordContract.View> mViewProvider,
      Provider<IUserNewModel> userNewModelProvider) {
    return new ScoreRecordPresenter_Factory(mViewProvider, userNewModelProvider);
  }

  /**
   * Leaves userNewModel unset. The caller must fill it before calling queryUserScoreChangePage,
   * which dereferences it.
   */
  public static ScoreRecordPresenter newScoreRecordPresenter(ScoreRecordContract.View view) {
    return new ScoreRecordPresenter(view);
  }
}
