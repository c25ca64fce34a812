/*
 * Pairs the rider report screen with its presenter: the presenter sends a report with either one
 * photo or a list of photos, and the view hears back through a success callback or a failure
 * message.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.riderreport;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.ReportBreakRulesReq;

import java.io.File;
import java.util.List;

public interface RiderReportContract {
    
    interface View extends BaseView {
        void riderReportSuccess();
        
        void riderReportFailure(String err);
    }
    
    interface Presenter {
        void riderReport(ReportBreakRulesReq req, File file);
        
        void riderReport(ReportBreakRulesReq req, List<File> files);
    }
}
