/*
 * Pairs the fault-report screen with its presenter. The presenter offers three upload calls and a
 * fault-list fetch, and each answer comes back through the view's matching success or failure
 * callback.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.FaultBeanResp;
import com.obneren.xiaopinbike.data.rent.bean.ReportMopedFaultsOnRentReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportMopedFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;

import java.io.File;
import java.util.List;

public interface MopedFaultReportContract {

    interface View extends BaseView {

        /**
         * reportSuccess and reportFailure serve all three report calls; the failure callback
         * receives the server's description text.
         */
        void reportSuccess();

        void reportFailure(String msg);

        void getFaultListFailure(String msg);

        void getFaultListSuccess(List<FaultBeanResp> data);
    }

    interface Presenter {

        void reportMopedFaultsOnRent(ReportMopedFaultsOnRentReq req, File file);

        void reportMopedFaults(ReportMopedFaultsReq req, File file);

        void reportXiaoPinFaults(ReportXiaoPinFaultsReq req, List<File> files);

        void getFaultList();
    }
}
