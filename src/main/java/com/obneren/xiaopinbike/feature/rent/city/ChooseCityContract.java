/*
 * Defines the operator list exchange. The presenter's getOperatorList reports back through the
 * view's success callback with the list, or through its failure callback with a message.
 */
package com.obneren.xiaopinbike.feature.rent.city;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;

import java.util.List;

public interface ChooseCityContract {
    interface View extends BaseView {
        void getOperatorListSuccess(List<OperatorBean> operatorBeans);

        void getOperatorListfauil(String message);

    }

    interface Presenter {
        void getOperatorList();
    }
}
