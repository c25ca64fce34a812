/*
 * The presenter fetches the customer-service phone number, and the view receives it through one
 * success or failure callback.
 */
package com.obneren.xiaopinbike.feature.user.h5;

import com.garterex.right_core.mvp.BaseView;

public interface H5Contract {
    interface View extends BaseView {

        //获取客服电话成功
        void getPhoneSuccess(String phone);

        //获取客服电话失败
        void getPhoneFailue(String msg);
    }

    interface Presenter {

        //获取客服电话
        void getCustomerServicePhone();
    }
}
