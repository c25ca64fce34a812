/*
 * Serves AppModule.provideUserNewModel as a Factory of IUserNewModel. It follows the same path as
 * the other model factories: a provider lookup of Retrofit, then the module call, then a null
 * check.
 */
package com.obneren.xiaopinbike.di.module;

import com.obneren.xiaopinbike.data.usernew.IUserNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserNewModelFactory implements Factory<IUserNewModel> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserNewModelFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUserNewModel get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IUserNewModel provideInstance(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched before the module runs, so an error in getting it ends this call; the
    // module then builds the model on UserHttpClient's service.
    return proxyProvideUserNewModel(module, retrofitProvider.get());
  }

  public static AppModule_ProvideUserNewModelFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserNewModelFactory(module, retrofitProvider);
  }

  public static IUserNewModel proxyProvideUserNewModel(AppModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the message given.
    return Preconditions.checkNotNull(instance.provideUserNewModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
