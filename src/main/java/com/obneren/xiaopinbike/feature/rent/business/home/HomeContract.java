package com.obneren.xiaopinbike.feature.rent.business.home;

import com.amap.api.maps.model.LatLng;
import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

/**
 * Contract of the home map tab: nearby vehicles around a point and the home banners.
 */
public interface HomeContract {

    interface View extends BaseView {
        void getNearBicycleMopedSuccess(LatLng latLng, List<NearBicycleMopedBean> beans, boolean isRefresh);

        void getNearBicycleMopedFailure(String message, boolean isRefresh);

        /**
         * Called when the nearby query succeeds with no vehicle.
         */
        void getNearbyMopedAllSiteFailure(String message, boolean isRefresh);

        void getAdvertisingSuccess(List<BannerViewPager.BannerBean> beans);

        void getAdvertisingFailure(String message);
    }

    interface Presenter {
        void getNearBicycleMopedList(LatLng latLng, boolean isRefresh);

        void getAdvertising(int type);
    }
}
