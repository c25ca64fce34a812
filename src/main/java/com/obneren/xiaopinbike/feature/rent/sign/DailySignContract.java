/*
 * Declares how the daily sign-in screen and its presenter talk. Each of the four Presenter
 * requests answers through a matching Success or Failure callback on View, and failures carry the
 * server's message text.
 */
package com.obneren.xiaopinbike.feature.rent.sign;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterPageReq;
import com.obneren.xiaopinbike.data.usernew.bean.DailySignResp;

public interface DailySignContract {

    interface View extends BaseView {

        void queryUserScoreNowSuccess(Double score);

        void queryUserScoreNowFailure(String message);

        void queryBaseInfoSuccess(DailySignResp dailySignResp);

        void queryBaseInfoFailure(String message);

        void daySignSuccess();

        void daySignFailure(String message);

        /**
         * isRefresh is the same flag that was given to pointRedemptionPage.
         */
        void pointRedemptionPageSuccess(PageHelper<ExchangeCenterBean> pageHelper, boolean isRefresh);

        void pointRedemptionPageFailure(String message);
    }

    interface Presenter {

        void queryUserScoreNow();

        void queryBaseInfo();

        void daySign();

        void pointRedemptionPage(ExchangeCenterPageReq exchangeCenterPageReq, boolean isRefresh);
    }
}
