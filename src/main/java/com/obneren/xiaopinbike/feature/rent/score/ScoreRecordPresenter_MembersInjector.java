/*
 * Fills ScoreRecordPresenter's userNewModel field by direct assignment. The value comes either
 * from the provider in injectMembers or from the argument of the static injectUserNewModel, which
 * the factory uses after construction. Direct assignment works because the field is
 * package-visible.
 */
package com.obneren.xiaopinbike.feature.rent.score;

import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRecordPresenter_MembersInjector implements MembersInjector<ScoreRecordPresenter> {
  private final Provider<IUserNewModel> userNewModelProvider;

  public ScoreRecordPresenter_MembersInjector(Provider<IUserNewModel> userNewModelProvider) {
    this.userNewModelProvider = userNewModelProvider;
  }

  public static MembersInjector<ScoreRecordPresenter> create(
      Provider<IUserNewModel> userNewModelProvider) {
    return new ScoreRecordPresenter_MembersInjector(userNewModelProvider);
  }

  @Override
  public void injectMembers(ScoreRecordPresenter instance) {
    // The provider is looked up again on every call, so each injection may receive a different
    // model instance.
    injectUserNewModel(instance, userNewModelProvider.get());
  }

  public static void injectUserNewModel(ScoreRecordPresenter instance,
      IUserNewModel userNewModel) {
    instance.userNewModel = userNewModel;
  }
}
