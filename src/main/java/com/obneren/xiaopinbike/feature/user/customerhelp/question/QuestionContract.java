/*
 * Defines how the help screen and its presenter talk to each other. The presenter fetches the
 * service phone number and the operator's common questions, and it reports each outcome through a
 * matching success or failure callback.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.question;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;

import java.util.List;

public interface QuestionContract {
    interface View extends BaseView {

        void getPhoneSuccess(String phone);

        void getPhoneFailue(String message);

        void getCommonProblemSuccess(List<QuestionBean> problems);

        void getCommonProblemFailue(String message);
    }

    interface Presenter {

        void getCustomerServicePhone();

        //常见问题通过运营商id去获取
        void getCommonProblem(long id);

    }
}
