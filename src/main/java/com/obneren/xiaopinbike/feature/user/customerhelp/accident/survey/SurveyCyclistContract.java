/*
 * Pairs the survey screen's presenter actions with the view callbacks. The presenter uploads a
 * photo file and submits a SurveyBean, and each outcome comes back through the matching success or
 * failure method on the view.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.SurveyBean;

import java.io.File;

/**
 * 骑游用户调查
 */
public interface SurveyCyclistContract {
    interface View extends BaseView {
        void uploadImageSuccess(String path);
        void uploadImageFailure(String error);
        void addQuestionRecordSuccess();
        void addQuestionRecordFailure(String error);
    }

    interface Presenter {
        void uploadImage(File file);
        void addQuestionRecord(SurveyBean surveyBean);
    }
}
