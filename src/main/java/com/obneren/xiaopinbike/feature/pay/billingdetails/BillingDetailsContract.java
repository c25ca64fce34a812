/*
 * Declares both sides of the billing details screen: the presenter's paged requests and the view
 * callbacks that receive either a page of BillingDetailBean results or a failure message.
 * isRefresh travels from the request back to showDetails so the view can choose between replacing
 * and appending its list.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.BillingDetailBean;

public interface BillingDetailsContract {
    interface Presenter {
        /**
         * Page size and number are strings; BillingDetailsFragment converts its int counters with
         * String.valueOf before calling.
         */
        void getRefundDetails(String pageSize, String pageNum, boolean isRefresh);

        /**
         * 消费记录
         *
         * @param pageSize
         * @param pageNum
         */
        void getConsumerDetails(String pageSize, String pageNum, String moneyType,boolean isRefresh);

        /**
         * 充值明细
         *
         * @param pageSize
         * @param pageNum
         */
        void getChargeDetails(String pageSize, String pageNum,String moneyType,boolean isRefresh);

        void getConsumeDetail(String pageSize, String pageNum,boolean isRefresh);
    }

    interface View extends BaseView {
        void showDetails(PageHelper<BillingDetailBean> helper,boolean isRefresh);

        void showDetailsFailure(String msg);
    }
}
