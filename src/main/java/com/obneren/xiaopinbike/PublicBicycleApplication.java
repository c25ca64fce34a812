/*
 * Keeps itself as a process-wide singleton when it starts. It then builds the Dagger AppComponent
 * against the main server's base URL and replaces the VM StrictMode policy with an empty one. The
 * map, customer-service and statistics SDKs start only when the stored consent flag is set.
 * Screens reach the component and a lazily created Bluetooth client through this instance. The
 * three init methods are public so they can also be run later from elsewhere.
 */
package com.obneren.xiaopinbike;

import android.os.StrictMode;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.garterex.right_core.base.BaseApplication;
import com.garterex.right_core.di.module.HttpModule;
import com.inuker.bluetooth.library.BluetoothClient;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.di.component.DaggerAppComponent;
import com.obneren.xiaopinbike.di.module.AppModule;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.GlideImageLoader;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.umeng.commonsdk.UMConfigure;

/**
 * Builds the app-wide Dagger component. The map, customer-service and statistics SDKs start only
 * once the user has agreed to the privacy notice (here when agreed before, else from
 * LoadingActivity).
 */
public class PublicBicycleApplication extends BaseApplication {
    private static final String QIYU_APP_KEY = "YOUR_QIYU_APP_KEY";
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * Assigned in onCreate, so it is null until the Application object has been created.
     */
    private static PublicBicycleApplication sInstance;

    private AppComponent mAppComponent;
    private BluetoothClient mClient;

    /**
     * Returns the same instance as getInstance.
     */
    public static PublicBicycleApplication getInistance() {
        return sInstance;
    }

    public static PublicBicycleApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Android runs Application.onCreate before any activity is created, so the component
        // exists by the time AppBaseActivity injects from it.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule(Config.BASE_URL))
                .build();
        // Photos are handed to the camera and crop screens as file:// URIs.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Without stored consent none of the three SDKs is touched here; the init methods must
        // then be called once consent is given.
        if (SPUtils.getIsAgreeNotice()) {
            initMapPrivacy();
            initQiYu();
            initUMConfigure();
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Built on the first call and then reused, so every caller shares one BluetoothClient.
     */
    public BluetoothClient getmClient() {
        if (mClient == null) {
            mClient = new BluetoothClient(this);
        }
        return mClient;
    }

    /**
     * Marks the privacy notice as shown and agreed for both the location client and the search
     * services, which the map SDK needs before it is used.
     */
    public void initMapPrivacy() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    public void initQiYu() {
        Unicorn.config(this, QIYU_APP_KEY, new YSFOptions(), new GlideImageLoader(this));
    }

    public void initUMConfigure() {
        // Starts statistics with channel "official", the phone device type and an empty push
        // secret.
        UMConfigure.init(this, UMENG_APP_KEY, "official", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
