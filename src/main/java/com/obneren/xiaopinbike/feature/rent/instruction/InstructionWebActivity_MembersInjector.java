/*
 * Injects InstructionWebActivity by taking one presenter from the provider and passing it to the
 * base activity's mPresenter injector; the presenter is the only member this injector sets.
 */
package com.obneren.xiaopinbike.feature.rent.instruction;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionWebActivity_MembersInjector implements MembersInjector<InstructionWebActivity> {
  private final Provider<InstructionWebPresenter> mPresenterProvider;

  public InstructionWebActivity_MembersInjector(Provider<InstructionWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstructionWebActivity> create(Provider<InstructionWebPresenter> mPresenterProvider) {
    return new InstructionWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstructionWebActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
