/*
 * Pairs the exchange detail screen with its presenter: one points query, one redemption, answered
 * through three view callbacks.
 */
package com.obneren.xiaopinbike.feature.rent.exchange.detail;

import com.garterex.right_core.mvp.BaseView;

public interface ExchangeDetailContract {

    interface View extends BaseView {
        void queryUserScoreNowSuccess(Double score);

        void pointRedeemSuccess();

        void pointRedeemFailure(String msg);
    }

    interface Presenter {
        void queryUserScoreNow();

        void pointRedeem(Long pointRedemptionId);
    }
}
