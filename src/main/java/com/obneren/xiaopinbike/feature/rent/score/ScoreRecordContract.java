/*
 * Pairs the score-record screen with its presenter. The presenter takes a page index, a size and a
 * refresh flag. It reports back either success, with the page and the same flag, or failure, with
 * a message.
 */
package com.obneren.xiaopinbike.feature.rent.score;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.RecordsPageHelper;
import com.obneren.xiaopinbike.data.rent.bean.ScoreRecordBean;

public interface ScoreRecordContract {
    /**
     * 视图接口
     */
    interface View extends BaseView {

        public void queryUserScoreChangePageSuccess(RecordsPageHelper<ScoreRecordBean> data, boolean isRefresh);

        public void queryUserScoreChangePageFailure(String msg);

    }

    interface Presenter {

        void queryUserScoreChangePage(int pageIndex, int pageSize,boolean isRefresh);

    }
}
