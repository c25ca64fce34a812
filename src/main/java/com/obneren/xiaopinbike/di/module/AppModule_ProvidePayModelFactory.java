/*
 * Wraps AppModule.providePayModel as a Factory. get() asks the Retrofit provider for an instance,
 * passes it to the module and returns the pay model, and fails if the module returns null. The
 * static create and proxy methods let callers build the factory, or call the module directly with
 * a Retrofit they already hold.
 */
package com.obneren.xiaopinbike.di.module;

import com.obneren.xiaopinbike.data.pay.IPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidePayModelFactory implements Factory<IPayModel> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePayModelFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPayModel get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IPayModel provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    // Nothing is cached here, so each call runs providePayModel again and builds a new PayModel.
    return proxyProvidePayModel(module, retrofitProvider.get());
  }

  public static AppModule_ProvidePayModelFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePayModelFactory(module, retrofitProvider);
  }

  public static IPayModel proxyProvidePayModel(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePayModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
