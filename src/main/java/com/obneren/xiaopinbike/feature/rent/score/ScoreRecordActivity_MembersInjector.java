/*
 * Supplies ScoreRecordActivity's presenter. Each injectMembers call pulls one instance from the
 * provider and hands it to the base activity's presenter injector.
 */
package com.obneren.xiaopinbike.feature.rent.score;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRecordActivity_MembersInjector implements MembersInjector<ScoreRecordActivity> {
  /**
   * This provider is queried again on every injectMembers call rather than once at construction.
   */
  private final Provider<ScoreRecordPresenter> mPresenterProvider;

  public ScoreRecordActivity_MembersInjector(Provider<ScoreRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreRecordActivity> create(
      Provider<ScoreRecordPresenter> mPresenterProvider) {
    return new ScoreRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
