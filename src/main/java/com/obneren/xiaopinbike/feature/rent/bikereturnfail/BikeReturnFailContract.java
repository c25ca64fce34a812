package com.obneren.xiaopinbike.feature.rent.bikereturnfail;

import com.garterex.right_core.mvp.BaseView;

import java.io.File;

/**
 * Two submit paths, each with its own success and failure callback. Both carry the reason; OnRent
 * also carries the lease id. Transport errors reach BaseView.showError instead.
 */
public interface BikeReturnFailContract {
    interface View extends BaseView {
        void showPostBikeReturnFailOnRentSuccess();

        void showPostBikeReturnFailOnRentFailure(String msg);

        void showPostBikeReturnFailNoRentSuccess();

        void showPostBikeReturnFailNoRentFailure(String msg);
    }

    interface Presenter {
        void postBikeReturnFailOnRent(String reason, String sessionId, String bicycleNo, String bicycleLeaseId, File file);

        void postBikeReturnFailNoRent(String reason, String sessionId, String bicycleNo, File file);


    }
}
