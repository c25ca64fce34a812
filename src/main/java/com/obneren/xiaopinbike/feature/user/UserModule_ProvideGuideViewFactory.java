/*
 * Supplies GuideContract.View to Dagger from provideGuideView on the stored UserModule. Each get
 * runs through provideInstance and the proxy to the module, and this class caches nothing.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.guide.GuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideGuideViewFactory implements Factory<GuideContract.View> {
  private final UserModule module;

  public UserModule_ProvideGuideViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    return provideInstance(module);
  }

  public static GuideContract.View provideInstance(UserModule module) {
    return proxyProvideGuideView(module);
  }

  public static UserModule_ProvideGuideViewFactory create(UserModule module) {
    return new UserModule_ProvideGuideViewFactory(module);
  }

  public static GuideContract.View proxyProvideGuideView(UserModule instance) {
    // A null from the module ends here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGuideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
