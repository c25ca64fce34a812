/*
 * Pairs the fault-report screen with its presenter. The presenter loads faults and sends reports,
 * and it answers only through the view's show methods, with showError used when loading the faults
 * fails.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.FaultBean;

import java.io.File;
import java.util.List;

public interface UploadFaultsContract {
    interface View extends BaseView {
        void showFaults(List<FaultBean> faultBeans);

        void showUploadFaultsSuccess();

        void showUploadFaultsFailure(String hint);
    }

    interface Presenter {
        void getFaults();

        void uploadBikeFaults(List<FaultBean> faultBeans, String description, String bikeNO, File file);

        void uploadUrgentlyBikeFaults(List<FaultBean> faultBeans, String description, String bikeNO, String rentId, File file);
    }
}
