/*
 * Supplies InstructionWebContract.View from a RentModule. get() uses the stored module and
 * provideInstance takes a module as an argument; both call provideInstructionWebView through the
 * proxy on every request.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentModule_ProvideInstructionWebViewFactory implements Factory<InstructionWebContract.View> {
  private final RentModule module;

  public RentModule_ProvideInstructionWebViewFactory(RentModule module) {
    this.module = module;
  }

  @Override
  public InstructionWebContract.View get() {
    return provideInstance(module);
  }

  public static InstructionWebContract.View provideInstance(RentModule module) {
    return proxyProvideInstructionWebView(module);
  }

  public static RentModule_ProvideInstructionWebViewFactory create(RentModule module) {
    return new RentModule_ProvideInstructionWebViewFactory(module);
  }

  public static InstructionWebContract.View proxyProvideInstructionWebView(RentModule instance) {
    // checkNotNull rejects a null view with a NullPointerException carrying this message, so a
    // missing view surfaces at injection time rather than at first use.
    return Preconditions.checkNotNull(
        instance.provideInstructionWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
