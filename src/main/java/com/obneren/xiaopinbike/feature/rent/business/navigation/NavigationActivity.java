/*
 * Hosts the navigation screen on the shared base activity. It supplies the screen's layout and
 * gets its presenter through the rent dependency graph.
 */
package com.obneren.xiaopinbike.feature.rent.business.navigation;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;

/**
 * 用于导航的activity
 */
public class NavigationActivity extends AppBaseActivity<NavigationPresenter> implements NavigationContract.View {

    public static void actionStart(Context context, LatLng sourceLatLng, LatLng destLatLng , int rideType) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module is built around this activity, and inject(this) then sets the presenter field
        // that the base activity declares, using the graph built on appComponent.
        DaggerRentComponent.builder().appComponent(appComponent).rentModule(new RentModule(this)).build().inject(this);
    }

}
