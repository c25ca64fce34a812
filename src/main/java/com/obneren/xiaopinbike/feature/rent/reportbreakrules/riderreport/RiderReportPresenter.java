/*
 * Sends a rider report by serialising the request to JSON with Gson, computing a signature from
 * that JSON, and turning the photos into multipart form parts. Each "file" part is followed by an
 * "isZoom" part set to false. Both overloads enqueue mIRentModel.reportBreakRules with a
 * subscriber that shows a progress dialog. A code of 1 calls riderReportSuccess, any other code
 * passes the server's message to riderReportFailure, and network errors go to showNetWorkError
 * with id 1. mIRentModel is filled by field injection after the constructor runs.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport;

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

public class RiderReportPresenter extends BasePresenter<RiderReportContract.View> implements
        RiderReportContract.Presenter {

    @Inject
    IRentModel mIRentModel;

    @Inject
    public RiderReportPresenter(RiderReportContract.View view) {
        super(view);
    }

    @Override
    public void riderReport(ReportBreakRulesReq mRequest, File file) {
        String json = new Gson().toJson(mRequest);
        // The signature is taken over the exact JSON string that is sent, so both must come from
        // the same serialisation.
        String sign = CommonUtils.getSign(json);
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestFile = null;

        //创建RequestBody，把上传的文件放入
        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        build.addFormDataPart("file", file.getName(), requestFile);
        build.addFormDataPart("isZoom","false");
        // Only the parts list is passed on; the built body serves just to collect them.
        List<MultipartBody.Part> parts = build.build().parts();

        enqueue(mIRentModel.reportBreakRules(json, sign, parts), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse result) {
                // Any code other than 1, including unexpected ones, is treated as a failure with
                // the server's description.
                if (result.getCodeId() == 1) {
                    mView.riderReportSuccess();
                } else {
                    mView.riderReportFailure(result.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String netError) {
                super.handleNetError(netError);
                // Reports with access id 1, and the activity responds with a toast and re-enables
                // submit.
                mView.showNetWorkError(1, netError);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }


        });
    }

    @Override
    public void riderReport(ReportBreakRulesReq mRequest, List<File> file) {
        String json = new Gson().toJson(mRequest);
        String sign = CommonUtils.getSign(json);
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestFile = null;
        // For two files the parts come out as file, isZoom, file, isZoom. An empty list adds no
        // parts, which OkHttp's build() rejects, so the activity's photo check must run first.
        for (File file1 : file) {
            //创建RequestBody，把上传的文件放入
            requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            build.addFormDataPart("file", file1.getName(), requestFile);
            build.addFormDataPart("isZoom","false");
        }
        List<MultipartBody.Part> parts = build.build().parts();

        // Same server call and result handling as the single-file overload.
        enqueue(mIRentModel.reportBreakRules(json, sign, parts), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse result) {
                if (result.getCodeId() == 1) {
                    mView.riderReportSuccess();
                } else {
                    mView.riderReportFailure(result.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String netError) {
                super.handleNetError(netError);
                mView.showNetWorkError(1, netError);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }


        });
    }
}
