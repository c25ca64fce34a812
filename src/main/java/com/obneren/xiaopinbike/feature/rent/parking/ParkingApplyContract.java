package com.obneren.xiaopinbike.feature.rent.parking;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.ParkingAreaRequestReq;

/**
 * Contract between the parking-area application screen and the presenter that submits it.
 */
public interface ParkingApplyContract {

    interface View extends BaseView {
        void parkingAreaRequestSuccess();

        void parkingAreaRequestFailure(String message);
    }

    interface Presenter {
        void parkingAreaRequest(ParkingAreaRequestReq req);
    }
}
