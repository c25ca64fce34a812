/*
 * Dagger component that exposes app-wide objects built from AppModule and HttpModule: Gson, the
 * application, two Retrofit instances, and the pay, new-user, user and rent models.
 * DaggerAppComponent implements it.
 */
package com.obneren.xiaopinbike.di.component;

import com.google.gson.Gson;
import com.garterex.right_core.base.BaseApplication;
import com.garterex.right_core.di.module.HttpModule;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.di.module.AppModule;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Component(modules = {AppModule.class, HttpModule.class})
@Singleton
public interface AppComponent {
    Gson getGson();

    BaseApplication getApplication();

    //如果有使用到 @Named 注释了类型，我们也要使用@Named注释在此处的方法前，用来和Module中的@Named做区别
    Retrofit getRetrofit();

    // @Named("File") picks the separate file Retrofit binding. It must match the qualifier on the
    // module's provider, or Dagger cannot tell the two Retrofit bindings apart.
    @Named("File")
    Retrofit getRetrofitForFile();

    IPayModel getPayModel();
    //新用户
    IUserNewModel getUserNewModel();

    IUserModel getUserModel();

    IRentModel getRentModel();

}
