package com.obneren.xiaopinbike.feature.user.customerservice;

import com.garterex.right_core.mvp.BaseView;

import java.io.File;

/**
 * Contract of the overdue-return claim form.
 */
public interface CustomerServiceContract {

    interface View extends BaseView {
        void showAddReturnOverDueSuccess();

        void showAddReturnOverDueFailure(String resultMsg);
    }

    interface Presenter {
        /**
         * payType is "1" for Alipay and "2" for WeChat; photo is the cropped picture of the order.
         */
        void addReturnOverDue(String sessionId, String orderId, String payType, File photo);
    }
}
