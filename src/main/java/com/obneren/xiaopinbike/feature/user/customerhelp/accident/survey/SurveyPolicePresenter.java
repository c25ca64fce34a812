/*
 * Submits a SurveyBean through the injected user model and passes the outcome to the view. A
 * response code of 1 calls the success callback, and any other code passes the response's
 * description to the failure callback. A network error goes through the subscriber's default
 * handling before the view is told, with tag 1. The model field is set after construction, so
 * addQuestionRecord needs injection to be done first.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.bean.SurveyBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class SurveyPolicePresenter extends BasePresenter<SurveyPoliceContract.View> implements SurveyPoliceContract.Presenter {
    @Inject
    IUserModel mIUserModel;

    @Inject
    public SurveyPolicePresenter(SurveyPoliceContract.View view) {
        super(view);
    }

    @Override
    public void addQuestionRecord(SurveyBean surveyBean) {
        enqueue(mIUserModel.addQuestionRecord(surveyBean), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.addQuestionRecordSuccess();
                } else {
                    mView.addQuestionRecordFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }
}
