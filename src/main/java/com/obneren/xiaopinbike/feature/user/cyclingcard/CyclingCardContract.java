/*
 * Defines the card-sale screen and its presenter. The presenter loads cards and creates Alipay or
 * WeChat orders by card id, then answers through the view's success and failure callbacks; both
 * pay methods share payCardFailure.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;

/**
 * 骑行卡购买
 */
public interface CyclingCardContract {
    interface View extends BaseView {
        void getMonthCardSuccess(CyclingCardResp resp);

        void getMonthCardFailure(String msg);

        void aliPayCardSuccess(String orderInfo);

        void weChatPayCardSuccess(WeChatPayBean bean);

        void payCardFailure(String msg);
    }

    interface Presenter {
        void getMonthCard();

        void aliPayCard(long cardId);

        void weChatPayCard(long cardId);
    }
}
