/*
 * Pairs the view and presenter roles for fault reporting. The View adds report and fault-list
 * callbacks on top of a same-named View from the rent upload-faults package, so an implementer
 * must satisfy both. The Presenter offers report variants taking one file or a file list, plus a
 * fault-list fetch.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.FaultBeanResp;
import com.obneren.xiaopinbike.data.rent.bean.ReportMopedFaultsOnRentReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportMopedFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;

import java.io.File;
import java.util.List;

public interface MopedFaultReportContract {

  interface View extends com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportContract.View {

    void reportSuccess();

    /**
     * des carries the server's text, shown to the user as is.
     */
    void reportFailure(String des);

    void getFaultListSuccess(List<FaultBeanResp> faultBeanResps);

    void getFaultListFailure(String des);
  }

  interface Presenter{

   void  reportXiaoPinFaults(ReportXiaoPinFaultsReq req, List<File> files);

   void reportMopedFaults(ReportMopedFaultsReq req, File file);

   void getFaultList();

   void reportMopedFaultsOnRent(ReportMopedFaultsOnRentReq req, File file);
  }

}
