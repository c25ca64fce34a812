/*
 * Declares the view callbacks for a survey submission result and the presenter call that sends a
 * SurveyBean.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.SurveyBean;

public interface SurveyPoliceContract {
    interface View extends BaseView {
        void addQuestionRecordSuccess();

        void addQuestionRecordFailure(String msg);
    }

    interface Presenter {
        void addQuestionRecord(SurveyBean surveyBean);
    }
}
