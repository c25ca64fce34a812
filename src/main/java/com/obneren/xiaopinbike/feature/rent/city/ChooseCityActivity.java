/*
 * Lets the user pick an operating area and shows whether the device's current location falls
 * inside one. On init it requests the operator list and listens for item clicks, and each onResume
 * starts location through LocationUtil. The list result and the location result can arrive in
 * either order. Each stores its part in mOperatorBeans or mAdCode and reruns the same match of
 * area ids against the ad code, which shows the operator name and hides the hint. Choosing an item
 * saves the operator through SPUtils and finishes with RESULT_OK.
 */
package com.obneren.xiaopinbike.feature.rent.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.CityChooseAdapter;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseCityActivity extends AppBaseActivity<ChooseCityPresenter> implements ChooseCityContract.View, LocationUtil.LocationInterface {
    /**
     * Request code a caller can compare in onActivityResult; actionStart with a fragment passes
     * the same value, 11.
     */
    public static final int REQUEST_CODE = 11;
    private static final String TAG = ChooseCityActivity.class.getSimpleName();
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CityChooseAdapter mAdapter;
    private LocationUtil mLocationUtil;
    /**
     * Starts empty, so a location fix that arrives before the list matches nothing and leaves the
     * hint visible.
     */
    private List<OperatorBean> mOperatorBeans = new ArrayList<>();
    private String cityCode;
    private String mAdCode;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ChooseCityActivity.class);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, Fragment fragment) {
        Intent intent = new Intent(context, ChooseCityActivity.class);
        // The result goes to the fragment's onActivityResult, not to the hosting activity's.
        fragment.startActivityForResult(intent, 11);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder().appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mAdapter = new CityChooseAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.getOperatorList();
        mTitleBar.getLeftTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setCityChooseListener(new CityChooseAdapter.CityChooseListener() {
            @Override
            public void onClick(OperatorBean bean) {
                // The result intent carries no extras; the caller learns the choice only through
                // the saved operator info and id.
                SPUtils.saveOperatorInfo(bean);
                SPUtils.saveOperatorId(bean.getId());
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLocation();
    }

    /**
     * Reuses the LocationUtil if one exists. stop nulls it, so a later call builds a new one with
     * this activity as the callback.
     */
    private void startLocation() {
        if (mLocationUtil == null) {
            mLocationUtil = new LocationUtil(mContext, ChooseCityActivity.this);
        }
        mLocationUtil.startLocation();
    }

    private void stop() {
        Log.e(TAG, "停止定位服务");
        if (mLocationUtil != null) {
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
            mLocationUtil = null;
        }
    }

    @Override
    public void locationData(AMapLocation location) {
        cityCode = location.getCityCode();
        mAdCode = location.getAdCode();
        // Both codes must be non-empty to count as a fix. Otherwise location restarts, and this
        // repeats until a usable fix arrives.
        if (!TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(mAdCode)) {
            mTvLocation.setText(location.getCity());
            mTvHint.setVisibility(View.VISIBLE);
            // The city name and the visible hint are set first. Any operator whose area id equals
            // the ad code then overrides them, and with several matches the last one in sorted
            // order wins.
            for (OperatorBean operatorBean : mOperatorBeans) {
                if (operatorBean.getAreaId().equals(mAdCode)) {
                    mTvHint.setVisibility(View.GONE);
                    mTvLocation.setText(operatorBean.getName());
                }
            }
            // Location stops after the first usable fix, so it runs again only on the next
            // onResume or a tap on the locate button.
            stop();
        } else {
            startLocation();
        }
    }

    @OnClick(R.id.get_loction)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_loction:
                startLocation();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
    }

    @Override
    public void getOperatorListSuccess(List<OperatorBean> operatorBeans) {
        // Orders by the upper-cased first character of each initial only, so b sorts after A.
        // Equal letters return 0, and the stable sort keeps their server order. The list is sorted
        // in place and then shared by mOperatorBeans and the adapter.
        Collections.sort(operatorBeans, new Comparator<OperatorBean>() {
            @Override
            public int compare(OperatorBean o1, OperatorBean o2) {
                if (o1.getInitial().toUpperCase().charAt(0) > o2.getInitial().toUpperCase().charAt(0)) {
                    return 1;
                } else if (o1.getInitial().toUpperCase().charAt(0) == o2.getInitial().toUpperCase().charAt(0)) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        mOperatorBeans = operatorBeans;
        // Before any location fix mAdCode is null, so equals returns false for every entry. The
        // hint then stays visible until locationData reruns the match.
        mTvHint.setVisibility(View.VISIBLE);
        for (OperatorBean operatorBean : mOperatorBeans) {
            if (operatorBean.getAreaId().equals(mAdCode)) {
                mTvHint.setVisibility(View.GONE);
                mTvLocation.setText(operatorBean.getName());
            }
        }
        mAdapter.setData(operatorBeans);
    }

    @Override
    public void getOperatorListfauil(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
