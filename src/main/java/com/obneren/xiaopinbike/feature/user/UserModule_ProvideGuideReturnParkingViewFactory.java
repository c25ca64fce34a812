/*
 * Supplies GuideReturnParkingContract.View to Dagger by calling provideGuideReturnParkingView on
 * the UserModule kept since construction. get, provideInstance and the proxy form one chain, so
 * every request reaches the module and nothing is stored between calls.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide.GuideReturnParkingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideGuideReturnParkingViewFactory implements Factory<GuideReturnParkingContract.View> {
  private final UserModule module;

  public UserModule_ProvideGuideReturnParkingViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public GuideReturnParkingContract.View get() {
    return provideInstance(module);
  }

  public static GuideReturnParkingContract.View provideInstance(UserModule module) {
    return proxyProvideGuideReturnParkingView(module);
  }

  public static UserModule_ProvideGuideReturnParkingViewFactory create(UserModule module) {
    return new UserModule_ProvideGuideReturnParkingViewFactory(module);
  }

  public static GuideReturnParkingContract.View proxyProvideGuideReturnParkingView(UserModule instance) {
    // Raises a NullPointerException with this message when the module method returns null, so no
    // null view reaches the consumer.
    return Preconditions.checkNotNull(
        instance.provideGuideReturnParkingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
