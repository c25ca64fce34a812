/*
 * Links the card-list screen and its presenter: getMonthCard starts a load whose result reaches
 * the view through a success or failure callback.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;

import java.util.List;

/**
 * 我的骑行卡列表
 */
public interface MyCardListContract {
    interface View extends BaseView {

        /**
         * The list can be null; the activity treats a null list like an empty one.
         */
        void getMyMonthCardSuccess(List<CyclingCardBean> list);

        void getMyMonthCardFauil(String fauilText);
    }

    interface Presenter {

        void getMonthCard();
    }
}
