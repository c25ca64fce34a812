/*
 * Sends rider reports to the rent model as a multipart upload. The request is serialised to JSON,
 * that exact string is signed with CommonUtils.getSign, the files become form parts, and the call
 * is enqueued with a subscriber that shows a progress dialog. A response code of 1 is reported to
 * the view as success, any other code passes the server's message on as a failure, and network
 * errors go to showNetWorkError. The two overloads differ only in sending one file or a list.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.riderreport;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.ReportBreakRulesReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RiderReportPresenter extends BasePresenter<RiderReportContract.View> implements RiderReportContract.Presenter {
    @Inject
    public RiderReportPresenter(RiderReportContract.View view) {
        super(view);
    }
    
    /**
     * Field injection happens after the constructor returns, so mIRentModel cannot be used inside
     * the constructor.
     */
    @Inject
    IRentModel mIRentModel;
    
    @Override
    public void riderReport(ReportBreakRulesReq req, File file) {
        String reqParam = new Gson().toJson(req);
        // The signature is computed over the same JSON string that is sent, so both must come from
        // this one serialisation.
        String sign = CommonUtils.getSign(reqParam);
        
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes under the form name "file" with its own name as the filename, followed by
        // an "isZoom" part set to "false".
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("isZoom", "false");
        // Only the parts are passed on; the body's boundary and form type are left to how the
        // model sends them.
        List<MultipartBody.Part> parts = builder.build().parts();
        
        enqueue(mIRentModel.reportBreakRules(reqParam, sign, parts), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only code 1 counts as success; every other code is shown to the user as an
                // error.
                if (baseResponse.getCodeId() == 1) {
                    mView.riderReportSuccess();
                } else {
                    mView.riderReportFailure(baseResponse.getCodeDes());
                }
            }
            
            @Override
            public void handleNetError(String url) {
                super.handleNetError(url);
                // The view receives code 1 and the url as the network error code and message.
                mView.showNetWorkError(1, url);
            }
            
            @Override
            public boolean isShowProgressDialog() {
                // Tells ApiSubscriber to show a progress dialog while this request runs.
                return true;
            }
        });
    }
    
    @Override
    public void riderReport(ReportBreakRulesReq req, List<File> files) {
        String reqParam = new Gson().toJson(req);
        String sign = CommonUtils.getSign(reqParam);
        
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Each file adds a "file" part and an "isZoom" part, so two photos give four parts in
        // alternating order; with an empty list OkHttp's build() throws, which the fragment's
        // photo check prevents.
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
            builder.addFormDataPart("isZoom", "false");
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        
        enqueue(mIRentModel.reportBreakRules(reqParam, sign, parts), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Same result handling as the single-file overload: code 1 is success and any
                // other code passes the server message on.
                if (baseResponse.getCodeId() == 1) {
                    mView.riderReportSuccess();
                } else {
                    mView.riderReportFailure(baseResponse.getCodeDes());
                }
            }
            
            @Override
            public void handleNetError(String url) {
                super.handleNetError(url);
                mView.showNetWorkError(1, url);
            }
            
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
