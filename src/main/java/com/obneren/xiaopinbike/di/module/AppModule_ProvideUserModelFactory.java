/*
 * Exposes AppModule.provideUserModel through Dagger's Factory interface. get() routes through
 * provideInstance, which fetches Retrofit, and then through proxyProvideUserModel, which calls the
 * module and rejects a null result with NullPointerException.
 */
package com.obneren.xiaopinbike.di.module;

import com.obneren.xiaopinbike.data.user.IUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserModelFactory implements Factory<IUserModel> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both references are fixed at construction, and create is a static shortcut for this same
   * constructor.
   */
  public AppModule_ProvideUserModelFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUserModel get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IUserModel provideInstance(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideUserModel(module, retrofitProvider.get());
  }

  public static AppModule_ProvideUserModelFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserModelFactory(module, retrofitProvider);
  }

  public static IUserModel proxyProvideUserModel(AppModule instance, Retrofit retrofit) {
    // Static, so code that already has a Retrofit can reach the module method without a Provider;
    // the null check still applies.
    return Preconditions.checkNotNull(instance.provideUserModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
