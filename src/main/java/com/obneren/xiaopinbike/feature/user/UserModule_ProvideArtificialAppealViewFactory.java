/*
 * Supplies ArtificialAppealContract.View to Dagger by calling provideArtificialAppealView on the
 * held UserModule each time get() is called.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.customerhelp.complain.ArtificialAppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideArtificialAppealViewFactory implements Factory<ArtificialAppealContract.View> {
  private final UserModule module;

  public UserModule_ProvideArtificialAppealViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ArtificialAppealContract.View get() {
    return provideInstance(module);
  }

  public static ArtificialAppealContract.View provideInstance(UserModule module) {
    return proxyProvideArtificialAppealView(module);
  }

  /**
   * create is a static equivalent of the constructor and, like it, only keeps the module
   * reference.
   */
  public static UserModule_ProvideArtificialAppealViewFactory create(UserModule module) {
    return new UserModule_ProvideArtificialAppealViewFactory(module);
  }

  /**
   * The module's return value must not be null; otherwise checkNotNull throws NullPointerException
   * with this message.
   */
  public static ArtificialAppealContract.View proxyProvideArtificialAppealView(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideArtificialAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
