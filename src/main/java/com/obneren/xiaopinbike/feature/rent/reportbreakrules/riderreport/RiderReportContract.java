/*
 * Defines the exchange between the rider report screen and its presenter. The view is told of
 * success, or of failure with the server's message, and the presenter sends a request with one or
 * several photo files.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.ReportBreakRulesReq;

import java.io.File;
import java.util.List;

/**
 * 小品单车举报页面
 */
public interface RiderReportContract {
  public interface View extends BaseView {

    void riderReportSuccess();

    void riderReportFailure(String msg);
  }

  interface Presenter {

    void riderReport(ReportBreakRulesReq mRequest, File file);

    void riderReport(ReportBreakRulesReq mRequest, List<File> file);

  }
}
