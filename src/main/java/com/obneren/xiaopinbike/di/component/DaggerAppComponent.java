/*
 * Implements AppComponent by wiring module factory methods into a graph of providers. Callers get
 * a Builder, set both AppModule and HttpModule, then build; the constructor creates the providers
 * once in initialize. Each provider is wrapped in DoubleCheck, so nothing is built until the first
 * get(), which runs the module method and caches the result for later calls. The application and
 * interceptors feed the OkHttpClient, which joins the converters in a Retrofit.Builder. That
 * builder and the base URL produce the default Retrofit, which all four models use.
 */
package com.obneren.xiaopinbike.di.component;

import com.google.gson.Gson;
import com.garterex.right_core.base.BaseApplication;
import com.garterex.right_core.di.module.HttpModule;
import com.garterex.right_core.di.module.HttpModule_ProvideBaseUrlFactory;
import com.garterex.right_core.di.module.HttpModule_ProvideConverterFactory;
import com.garterex.right_core.di.module.HttpModule_ProvideInterceptorsFactory;
import com.garterex.right_core.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.garterex.right_core.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.garterex.right_core.di.module.HttpModule_ProvideRetrofitFactory;
import com.garterex.right_core.di.module.HttpModule_ProvideRetrofitForFileFactory;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.di.module.AppModule;
import com.obneren.xiaopinbike.di.module.AppModule_ProvideApplicationFactory;
import com.obneren.xiaopinbike.di.module.AppModule_ProvideGsonFactory;
import com.obneren.xiaopinbike.di.module.AppModule_ProvidePayModelFactory;
import com.obneren.xiaopinbike.di.module.AppModule_ProvideRentModelFactory;
import com.obneren.xiaopinbike.di.module.AppModule_ProvideUserModelFactory;
import com.obneren.xiaopinbike.di.module.AppModule_ProvideUserNewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<List<Converter.Factory>> provideConverterProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Retrofit> provideRetrofitForFileProvider;

  private Provider<IUserModel> provideUserModelProvider;

  private Provider<IUserNewModel> provideUserNewModelProvider;

  private Provider<IRentModel> provideRentModelProvider;

  private Provider<IPayModel> providePayModelProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both modules are
   * set.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory receives the current value of the provider fields it depends on,
   * so a provider must be assigned before any factory that takes it. Moving, say, the OkHttpClient
   * assignment below the Retrofit.Builder one would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    this.provideInterceptorsProvider =
        DoubleCheck.provider(HttpModule_ProvideInterceptorsFactory.create(builder.httpModule));

    // One cached client, shared by both the default and the file Retrofit providers below.
    this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              HttpModule_ProvideOkHttpClientFactory.create(
                  builder.httpModule, provideApplicationProvider, provideInterceptorsProvider));

    this.provideConverterProvider =
        DoubleCheck.provider(HttpModule_ProvideConverterFactory.create(builder.httpModule));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitBuilderFactory.create(
                builder.httpModule, provideOkHttpClientProvider, provideConverterProvider));

    this.provideBaseUrlProvider =
        DoubleCheck.provider(HttpModule_ProvideBaseUrlFactory.create(builder.httpModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideBaseUrlProvider));

    // The file Retrofit is made straight from the shared client and base URL, not from
    // provideRetrofitBuilderProvider. The converter list therefore does not reach it through this
    // wiring.
    this.provideRetrofitForFileProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitForFileFactory.create(
                builder.httpModule, provideOkHttpClientProvider, provideBaseUrlProvider));

    // All four model providers take the default Retrofit. None of them uses the file instance.
    this.provideUserModelProvider =
            DoubleCheck.provider(
                    AppModule_ProvideUserModelFactory.create(
                            builder.appModule, provideRetrofitProvider));

    this.provideUserNewModelProvider =
            DoubleCheck.provider(
                    AppModule_ProvideUserNewModelFactory.create(
                            builder.appModule, provideRetrofitProvider));

    this.provideRentModelProvider =
        DoubleCheck.provider(
            AppModule_ProvideRentModelFactory.create(
                builder.appModule, provideRetrofitProvider));

    this.providePayModelProvider =
            DoubleCheck.provider(
                    AppModule_ProvidePayModelFactory.create(
                            builder.appModule, provideRetrofitProvider));
  }


  /**
   * Every getter below delegates to a DoubleCheck provider. The first call builds the object
   * together with any dependencies not yet built, and later calls return that same instance.
   */
  @Override
  public BaseApplication getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public Retrofit getRetrofitForFile() {
    return provideRetrofitForFileProvider.get();
  }

  @Override
  public IUserModel getUserModel() {
    return provideUserModelProvider.get();
  }
  /**
   * Implements AppComponent.getUserNewModel the same way as the other getters, returning the
   * cached new-user model.
   */
  public IUserNewModel getUserNewModel(){
      return provideUserNewModelProvider.get();
  }
  @Override
  public IRentModel getRentModel() {
    return provideRentModelProvider.get();
  }

  @Override
  public IPayModel getPayModel() {
    return providePayModelProvider.get();
  }

  /**
   * Collects the two modules before construction. Both are required, because initialize passes
   * them to every factory.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * Fails fast when a setter was skipped. Omitting httpModule, for example, throws
     * IllegalStateException with "com.garterex.right_core.di.module.HttpModule must be set". Each
     * call builds a new component with its own caches.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        throw new IllegalStateException(HttpModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null right away, so build never sees a null
     * module. Calling it again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same rule as appModule: null is rejected here, and a later call overrides an earlier one.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
