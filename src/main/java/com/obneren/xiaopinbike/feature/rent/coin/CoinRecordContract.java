/*
 * Pairs the view's result callbacks with the presenter's paged request. isRefresh passes unchanged
 * from myScoreRecordPage to the success callback, so the view knows whether to replace or append.
 */
package com.obneren.xiaopinbike.feature.rent.coin;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.RecordsPageHelper;
import com.obneren.xiaopinbike.data.rent.bean.CoinRecordBean;

public interface CoinRecordContract {
    interface View extends BaseView {
        void myScoreRecordPageSuccess(RecordsPageHelper<CoinRecordBean> pageHelper, boolean isRefresh);

        void myScoreRecordPageFailure(String message);
    }

    interface Presenter {
        void myScoreRecordPage(int currentPage, int pageSize, boolean isRefresh);
    }
}
