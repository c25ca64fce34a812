/*
 * Pairs the upload call the activity makes on its presenter with the two result callbacks the
 * presenter makes back on the activity.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules;

import com.garterex.right_core.mvp.BaseView;

import java.io.File;

public interface ReportBreakRulesContract {

    interface Presenter {
        void reportBreakRules(String sessionId,String bikeNum,String problemInfo,File mCameraFile);
    }

    interface View extends BaseView {
        void showReportBreakRulesSuccess();
        void showReportBreakRulesFailure(String msg);
    }
}
