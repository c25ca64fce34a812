/*
 * Sends survey records and survey images to the backend and reports each outcome to the view. Both
 * methods pass an observable from an injected model to enqueue along with an ApiSubscriber. A
 * response code of 1 goes to the view's success callback, and any other code passes the response's
 * description to the failure callback. Network errors go first to the subscriber's own handler and
 * then to the view with a numeric tag. The two model fields are set after construction, so neither
 * method can run before injection has finished.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.SurveyBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SurveyCyclistPresenter extends BasePresenter<SurveyCyclistContract.View> implements SurveyCyclistContract.Presenter {
    @Inject
    IRentModel rentModel;
    @Inject
    IUserModel mIUserModel;

    @Inject
    public SurveyCyclistPresenter(SurveyCyclistContract.View view) {
        super(view);
    }

    @Override
    public void addQuestionRecord(SurveyBean surveyBean) {
        // Network errors are tagged 1 here and 3 in uploadImage, so the view gets a different tag
        // for each request.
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


    @Override
    public void uploadImage(File file) {
        // The session is wrapped in a SessionReq and turned into JSON with Gson, and
        // CommonUtils.getSign signs that same string. Both the JSON and its signature go with the
        // upload, so they must be built from one string.
        SessionReq sessionReq = new SessionReq(SPUtils.getSession());
        Gson gson = new Gson();
        String session = gson.toJson(sessionReq);
        String sign = CommonUtils.getSign(session);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // When file is null no part is added, so parts is empty and the request still goes out
        // with only the session and signature.
        if (file != null) {
            // The file part is named "file" and carries the file's own name, and an isZoom field
            // set to false is added next to it.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
            builder.addFormDataPart("isZoom", "false");
        }
        // Only the parts of the built body are passed to the model, not the body itself.
        List<MultipartBody.Part> parts = builder.build().parts();
        enqueue(rentModel.uploadImage(session, sign, parts), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    // On success the response's data string is handed to the view.
                    mView.uploadImageSuccess(baseResponse.getResData());
                } else {
                    mView.uploadImageFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(3, msg);
            }
        });
    }
}
