/*
 * Defines the pay-detail screen's two-way contract: the presenter fetches an order's charge rule
 * and the customer-service phone number, and each outcome comes back through a matching success or
 * failure callback on the view.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;

public interface PayDetailNewContract {
    interface View extends BaseView {
        void getRuleSuccess(A11ChargeRuleBean resData);

        void getRuleFailue(String codeDes);

        void getPhoneSuccess(String resData);

        void getPhoneFailue(String codeDes);
    }

    interface Presenter {
        void getRule(long orderId);

        void getCustomerServicePhone();
    }
}
