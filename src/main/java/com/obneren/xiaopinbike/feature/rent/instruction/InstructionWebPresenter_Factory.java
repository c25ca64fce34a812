/*
 * Dagger factory that builds InstructionWebPresenter from a view provider and a rent-model
 * provider. provideInstance constructs the presenter with the view, then sets mIRentModel through
 * the members injector, so the model exists only after construction. newInstructionWebPresenter
 * builds from the view alone and leaves the model unset.
 */
package com.obneren.xiaopinbike.feature.rent.instruction;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionWebPresenter_Factory implements Factory<InstructionWebPresenter> {
  private final Provider<InstructionWebContract.View> mViewProvider;

  private final Provider<IRentModel> mIRentModelProvider;

  public InstructionWebPresenter_Factory(Provider<InstructionWebContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mIRentModelProvider = mIRentModelProvider;
  }

  @Override
  public InstructionWebPresenter get() {
    // Each get asks both providers again and returns a new presenter; the factory itself caches
    // nothing.
    return provideInstance(mViewProvider, mIRentModelProvider);
  }

  public static InstructionWebPresenter provideInstance(
      Provider<InstructionWebContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    InstructionWebPresenter instance = new InstructionWebPresenter(mViewProvider.get());
    InstructionWebPresenter_MembersInjector.injectMIRentModel(instance, mIRentModelProvider.get());
    return instance;
  }

  public static InstructionWebPresenter_Factory create(
      Provider<InstructionWebContract.View> mViewProvider,
      Provider<IRentModel> mIRentModelProvider) {
    return new InstructionWebPresenter_Factory(mViewProvider, mIRentModelProvider);
  }

  public static InstructionWebPresenter newInstructionWebPresenter(InstructionWebContract.View view) {
    return new InstructionWebPresenter(view);
  }
}
