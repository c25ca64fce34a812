/*
 * Dagger module for the application-wide graph. It hands out the application object and one Gson,
 * and builds the user, new-user, rent and pay models by wrapping a service interface in each
 * model's concrete class. All six providers are marked @Singleton, so a component with that scope
 * keeps one result of each. The user, rent and pay providers turn the injected Retrofit into their
 * service with create, while the new-user provider takes its service from UserHttpClient's shared
 * instance.
 */
package com.obneren.xiaopinbike.di.module;

import com.google.gson.Gson;
import com.garterex.right_core.base.BaseApplication;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.PayModel;
import com.obneren.xiaopinbike.data.pay.PayService;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.RentModel;
import com.obneren.xiaopinbike.data.rent.RentService;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.UserModel;
import com.obneren.xiaopinbike.data.user.UserService;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.data.usernew.UserNewModel;
import com.obneren.xiaopinbike.data.usernew.UserNewService;
import com.obneren.xiaopinbike.services.servicereclient.UserHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class AppModule {
    private static final String TAG = "AppModule";

    /**
     * Set once in the constructor so that provideApplication can expose the application under the
     * BaseApplication type.
     */
    private PublicBicycleApplication mApplication;

    public AppModule(PublicBicycleApplication application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public BaseApplication provideApplication(){
        return mApplication;
    }

    @Provides
    @Singleton
    public Gson provideGson(){
        return new Gson();
    }

    @Provides
    @Singleton
    public IUserModel provideUserModel(Retrofit retrofit){
        // Retrofit.create builds an implementation of the UserService interface, and the rent and
        // pay providers below get their services from the same Retrofit in the same way.
        UserService service = retrofit.create(UserService.class);
        return new UserModel(service);
    }

    @Provides
    @Singleton
    public IUserNewModel provideUserNewModel(Retrofit retrofit){
        UserNewService userNewService = UserHttpClient.getInstance().getUserNewService();
        return new UserNewModel(userNewService);
    }

    @Provides
    @Singleton
    public IRentModel provideRentModel(Retrofit retrofit){
        RentService service = retrofit.create(RentService.class);
        return new RentModel(service);
    }

    @Provides
    @Singleton
    public IPayModel providePayModel(Retrofit retrofit){
        PayService service = retrofit.create(PayService.class);
        return new PayModel(service);
    }
}
