/*
 * Pairs each presenter request with a success and a failure callback on the view.
 * xpSystemSettingInfo, queryUserScoreNow and queryComdForAppRandom each report their outcome
 * through the matching View methods, and the failure methods receive a message string.
 */
package com.obneren.xiaopinbike.feature.rent.point;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.ShopGoodBean;
import com.obneren.xiaopinbike.data.user.bean.OnlineCustomerHelpResp;

import java.util.List;

public interface PointExchangeWarnContract {

    interface View extends BaseView {

        void xpSystemSettingInfoSuccess(OnlineCustomerHelpResp response);
        void xpSystemSettingInfoFailure(String failure);

        void queryUserScoreNowSuccess(Double response);
        void queryUserScoreNowFailure(String errorMessage);

        void queryComdForAppRandomSuccess(List<ShopGoodBean> goodBeans);
        void queryComdForAppRandomFailure(String errorMessage);

    }

    interface Presenter {

        void xpSystemSettingInfo();

        void queryUserScoreNow();

        void queryComdForAppRandom();

    }
}
