/*
 * Adapts AppModule.provideRentModel to Dagger's Factory. get() draws a Retrofit from
 * retrofitProvider, hands it to the module and returns the rent model. The result passes through
 * Preconditions.checkNotNull, so a null from the module throws NullPointerException with the
 * message shown instead of reaching an injected field.
 */
package com.obneren.xiaopinbike.di.module;

import com.obneren.xiaopinbike.data.rent.IRentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRentModelFactory implements Factory<IRentModel> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRentModelFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRentModel get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IRentModel provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is looked up on every call and no model is kept, so holding a single instance for
    // the @Singleton binding has to happen in whatever holds this factory.
    return proxyProvideRentModel(module, retrofitProvider.get());
  }

  public static AppModule_ProvideRentModelFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRentModelFactory(module, retrofitProvider);
  }

  public static IRentModel proxyProvideRentModel(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRentModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
