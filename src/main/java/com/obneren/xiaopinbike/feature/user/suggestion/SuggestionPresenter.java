/*
 * Sends feedback text to the server. upLoadSuggestion wraps the text in a ReportBreakRulesReq with
 * fixed type and bikeType values and the current time, serializes it with Gson, and signs that
 * JSON. It then enqueues the upload on IUserModel. The response code decides between the view's
 * success and failure callbacks, and network errors are also forwarded to showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.user.suggestion;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.bean.ReportBreakRulesReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Description：意见反馈
 */
public class SuggestionPresenter extends BasePresenter<SuggestionContract.View> implements SuggestionContract.Presenter {

    @Inject
    IUserModel mUserModel;

    @Inject
    public SuggestionPresenter(SuggestionContract.View mView) {
        super(mView);
    }

    @Override
    public void upLoadSuggestion(String content, String sessionId) {
        ReportBreakRulesReq reportBreakRulesReq = new ReportBreakRulesReq();
        ReportBreakRulesReq.ParamsBean paramsBean = new ReportBreakRulesReq.ParamsBean(content);
        reportBreakRulesReq.setParams(paramsBean);
        reportBreakRulesReq.setSessionId(SPUtils.getSession());
        reportBreakRulesReq.setType("1");
        reportBreakRulesReq.setBikeType("1");
        reportBreakRulesReq.setRequestTime(DateUtils.getNowDate());
        String json = new Gson().toJson(reportBreakRulesReq);
        // The signature is computed from the finished JSON, so it is taken only after every field
        // has been set.
        String sign = CommonUtils.getSign(json);
        // A form with a single part is built, and only its list of parts is sent along with the
        // JSON and signature.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("","")
                .build();
        enqueue(mUserModel.xiaoPinUploadSuggestion(json, sign, multipartBody.parts()), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse result) {
                // codeId 1 is the success value; any other code shows codeDes.
                if (result.getCodeId() == 1) {
                    mView.showUpLoadSuggestionSuccess();
                } else {
                    mView.showUpLoadSuggestionFailure(result.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errMsg) {
                // Base handling runs first, then the view gets level 1 and the message, which
                // SuggestionActivity shows as a toast.
                super.handleNetError(errMsg);
                mView.showNetWorkError(1, errMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }

}
