/*
 * Shows the user's trip list by hosting a TravelRouteXiaoPinFragment in fl_container. The title
 * bar's left text closes the screen and its right text opens InvoiceActivity. The fragment is
 * added once on first creation and looked up again after a restore. mFragment keeps that reference
 * so that a result coming back from TravelRouteInfoNewActivity can reload the list.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.user.invoice.InvoiceActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinFragment;

/**
 * 我的行程：承载行程列表 TravelRouteXiaoPinFragment；右上角进入开发票
 */
public class TravelRouteNewActivity extends AppBaseActivity<TravelRouteNewPresenter> implements TravelRouteNewContract.View {

    /**
     * Kept so onActivityResult can ask the list to reload. It is null only if the lookup after a
     * restore finds no fragment in the container.
     */
    private TravelRouteXiaoPinFragment mFragment;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, TravelRouteNewActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects this screen's dependencies through the rent component, built on the app
        // component with this activity passed to the module.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_route_new;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getLeftTv().setOnClickListener(v -> finish());
        titleBar.getRightTv().setOnClickListener(v -> InvoiceActivity.actionStart(mContext));
        // After a restore the fragment manager re-creates the fragment itself, so adding a new one
        // here would stack two lists in the same container.
        if (savedInstanceState == null) {
            mFragment = TravelRouteXiaoPinFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mFragment).commit();
        } else {
            mFragment = (TravelRouteXiaoPinFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
    }

    /**
     * 行程详情（支付）页以 REQUEST_CODE 返回本页，回来后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers the reload, so coming back without a result still refreshes the
        // list.
        if (requestCode == TravelRouteInfoNewActivity.REQUEST_CODE && mFragment != null) {
            mFragment.refreshPage();
        }
    }
}
