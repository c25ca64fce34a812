/*
 * Fills InstructionWebPresenter's package-visible mIRentModel field. injectMembers fetches a model
 * from the provider on each call, while the static injectMIRentModel takes a ready instance and is
 * the path the factory uses right after construction.
 */
package com.obneren.xiaopinbike.feature.rent.instruction;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionWebPresenter_MembersInjector implements MembersInjector<InstructionWebPresenter> {
  private final Provider<IRentModel> mIRentModelProvider;

  public InstructionWebPresenter_MembersInjector(Provider<IRentModel> mIRentModelProvider) {
    this.mIRentModelProvider = mIRentModelProvider;
  }

  public static MembersInjector<InstructionWebPresenter> create(
      Provider<IRentModel> mIRentModelProvider) {
    return new InstructionWebPresenter_MembersInjector(mIRentModelProvider);
  }

  @Override
  public void injectMembers(InstructionWebPresenter instance) {
    injectMIRentModel(instance, mIRentModelProvider.get());
  }

  public static void injectMIRentModel(InstructionWebPresenter instance,
      IRentModel mIRentModel) {
    // Plain field assignment that overwrites any model already set and does not check for null.
    instance.mIRentModel = mIRentModel;
  }
}
