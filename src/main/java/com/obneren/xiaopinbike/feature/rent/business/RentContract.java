/*
 * Declares the view and presenter halves of an MVP pair for a rent map screen. The presenter takes
 * the requests: user info, rent or park sites near a point, rent and unlock by bike number,
 * temporary parking, the version check and a location upload. It answers through the view's
 * success, empty and failure callbacks.
 */
package com.obneren.xiaopinbike.feature.rent.business;

import com.amap.api.maps.model.LatLng;
import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.SiteBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;

import java.util.List;

/**
 * Contract of the older rent map screen: user state, nearby rent or park sites, rent, unlock,
 * temporary parking and the version check.
 */
public interface RentContract {

    interface View extends BaseView {
        void showGetUserInfoSuccess(UserInfo userInfo);

        void showGetUserInfoFailure(String result);

        /**
         * The queried point is handed back together with the site list, so the view receives both
         * in one call.
         */
        void showGetSitesSuccess(LatLng latLng, List<SiteBean> records);

        void showGetSitesEmpty(String result);

        void showGetSitesFailure(String result);

        /**
         * Temporary parking, rent and unlock report only failures through this contract; it
         * declares no success callback for any of them.
         */
        void showRequestTemporaryFailure(String result);

        void showRequestRentFailure(String result);

        void showRequestUnlockFailure(String result);

        void showCheckVersionSuccess(VersionResponse response);

        void showCheckVersionFailure(String result);
    }

    interface Presenter {
        void getUserInfo();

        void getRentSites(LatLng latLng);

        void getParkSites(LatLng latLng);

        void sendRentRequest(String bikeNo);

        void sendUnlockRequest(String bikeNo);

        void requestTemporaryParking();

        void checkVersion();

        void uploadLocation(double latitude, double longitude);
    }
}
