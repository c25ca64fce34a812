/*
 * Declares the two sides of the InterestingRiding screen. The Presenter takes three requests:
 * nearby moped sites, a new rent order and a continue-rent order. It reports each outcome to the
 * View through a matching success or failure callback.
 */
package com.obneren.xiaopinbike.feature.rent.business.interestingriding;

import com.amap.api.maps.model.LatLng;
import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.MopedContinueRentReq;
import com.obneren.xiaopinbike.data.rent.bean.MopedSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.SendMopedRentReq;

import java.util.List;

/**
 * 趣味骑行
 */
public interface InterestingRidingContract {
    interface View extends BaseView {
        /**
         * isReturnCar comes back unchanged from the presenter call, so the view can tell which of
         * its searches this answer belongs to.
         */
        void getNearbyMopedSiteSuccess(LatLng latLng,
                List<MopedSiteBean> siteBeans, boolean isReturnCar);

        void getNearbyMopedSiteFailure(String msg, boolean isReturnCar);

        void sendMopedRentOrderSuccess();

        void sendMopedRentOrderFailure(String msg);

        void sendMopedReletOrderSuccess();

        void sendMopedReletOrderFailure(String msg);
    }

    interface Presenter {
        void getNearbyMopedSite(LatLng latLng, boolean isReturnCar);

        void mopedRentOder(SendMopedRentReq mopedRentReq);

        void mopedContinueRent(MopedContinueRentReq continueRentReq);
    }
}
