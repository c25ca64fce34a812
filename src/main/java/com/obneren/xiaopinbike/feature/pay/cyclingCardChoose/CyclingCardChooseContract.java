/*
 * Defines the calls between the card-choice screen and its presenter: the presenter loads the
 * user's cards for an operator, moped type and order, and reports back through the view's success
 * or failure callback.
 */
package com.obneren.xiaopinbike.feature.pay.cyclingCardChoose;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;

import java.util.List;

public interface CyclingCardChooseContract {

    /**
     * Success passes the card list, and failure passes the response's description text.
     */
    interface View extends BaseView {

        //获取我的助力卡成功
        void getMyRiderCardSuccess(List<CyclingCardBean> bean);

        //获取我的助力卡失败
        void getMyRiderCardFauil(String msg);
    }

    interface Presenter {

        /**
         * 获取云助力卡
         */
        void myRiderCard(long operatorId, int mopedType, long orderId);

    }
}
