/*
 * Turns one report into a signed upload. The text fields go into a ReportBreakRulesReq that is
 * serialized to JSON and signed, and the photo and an isZoom flag become multipart parts;
 * IRentModel then sends all three. The reply goes back to the view: code 1 as success, any other
 * code as a failure with the server's message, and request errors to showError.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.ReportBreakRulesReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportBreakRulesPresenter
        extends BasePresenter<ReportBreakRulesContract.View> implements ReportBreakRulesContract.Presenter {

    @Inject
    IRentModel mIRentModel;

    @Inject
    public ReportBreakRulesPresenter(ReportBreakRulesContract.View view) {
        super(view);
    }

    /**
     * 请求参数转为 JSON 并签名，
     * file:上传的文件
     * isZoom=false:不压缩图片
     */
    @Override
    public void reportBreakRules(String sessionId, String bikeNum, String problemInfo, File mCameraFile) {
        // Local-time timestamp in "yyyy-MM-dd HH:mm:ss" form, placed inside the request.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        ReportBreakRulesReq.ParamsBean paramsBean = new ReportBreakRulesReq.ParamsBean(problemInfo);
        // The two trailing values are the same for every report.
        ReportBreakRulesReq req = new ReportBreakRulesReq(paramsBean, sessionId, time, bikeNum, "2", "2");

        Gson gson = new Gson();
        String reqString = gson.toJson(req);
        // The signature covers exactly reqString, so that same string has to be sent unchanged
        // alongside it.
        String sign = CommonUtils.getSign(reqString);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The photo is sent as-is from the file, in a part named "file" that carries the file's
        // own name.
        RequestBody photoRequest = RequestBody.create(MediaType.parse("multipart/form-data"), mCameraFile);
        builder.addFormDataPart("file", mCameraFile.getName(), photoRequest);
        builder.addFormDataPart("isZoom", "false");
        // Only the parts of the built body are kept; the model receives them as a list.
        List<MultipartBody.Part> parts = builder.build().parts();

        enqueue(mIRentModel.reportBreakRules(reqString, sign, parts), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
               // Only codeId 1 counts as success; any other code shows the server's codeDes
               // through the failure callback.
               if(baseResponse.getCodeId() == 1){//1代表提交成功
                   mView.showReportBreakRulesSuccess();
               }else{
                   mView.showReportBreakRulesFailure(baseResponse.getCodeDes());
               }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base handling, the view's showError runs, which in the activity shows
                // a retry toast.
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }

}
