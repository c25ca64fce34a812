/*
 * Wraps UserModule.provideMyCardListView as a Factory for MyCardListContract.View. Each get() runs
 * through provideInstance to proxyProvideMyCardListView and asks the held module again, keeping no
 * view here.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMyCardListViewFactory implements Factory<MyCardListContract.View> {
  private final UserModule module;

  public UserModule_ProvideMyCardListViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public MyCardListContract.View get() {
    return provideInstance(module);
  }

  public static MyCardListContract.View provideInstance(UserModule module) {
    return proxyProvideMyCardListView(module);
  }

  public static UserModule_ProvideMyCardListViewFactory create(UserModule module) {
    return new UserModule_ProvideMyCardListViewFactory(module);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null, so callers
   * never see null.
   */
  public static MyCardListContract.View proxyProvideMyCardListView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyCardListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
