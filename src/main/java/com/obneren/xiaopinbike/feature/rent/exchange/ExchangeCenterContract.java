/*
 * Pairs the exchange-center view with its presenter. The presenter takes a page request and a
 * first-page flag. The view gets that flag back with a successful page, or it gets an error
 * message.
 */
package com.obneren.xiaopinbike.feature.rent.exchange;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterPageReq;

public interface ExchangeCenterContract {

    interface View extends BaseView {
        void pointRedemptionPageSuccess(PageHelper<ExchangeCenterBean> page, boolean isFirstPage);
        void pointRedemptionPageFailure(String msg);
    }

    interface Presenter {
        void pointRedemptionPage(ExchangeCenterPageReq exchangeCenterPageReq,boolean isFirstPage);
    }
}
