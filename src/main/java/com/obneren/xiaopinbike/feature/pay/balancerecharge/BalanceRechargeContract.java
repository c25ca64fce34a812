package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.pay.bean.RechargeGiftBean;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;

import java.util.List;

/**
 * Contract of the balance recharge screen: the gift tiers and the Alipay or WeChat order for an
 * amount.
 */
public interface BalanceRechargeContract {

    interface View extends BaseView {
        void showZhiFuBaoOrderInfo(String orderInfo);

        void showRequestZhiFuBaoInfoFailure(String failureInfo);

        void showWeChatOrderInfo(WeChatPayBean orderInfo);

        void showRequestWeChatInfoFailure(String failureInfo);

        void rechargeGiftListSuccess(List<RechargeGiftBean> data);

        void rechargeGiftListFailure(String failureInfo);
    }

    interface Presenter {
        void requestRechargeGiftList();

        /**
         * amount is the recharge amount with two decimals, e.g. "10.00".
         */
        void requestZhiFuBaoPay(String amount);

        void requestWeChatPay(String amount);
    }
}
