/*
 * Turns fault reports into signed multipart uploads, fetches the fault list, and passes each
 * result back to the view. Each report method serializes its request to JSON with Gson, signs that
 * JSON through CommonUtils.getSign, packs the image file or files as form parts, and queues the
 * injected rentModel's call through enqueue. Every call shows a progress dialog, treats codeId 1
 * as success, and sends network errors to showNetWorkError with a code that is distinct for each
 * method. rentModel must be injected before any method runs.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.FaultBeanResp;
import com.obneren.xiaopinbike.data.rent.bean.ReportMopedFaultsOnRentReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportMopedFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MopedFaultReportPresenter
        extends BasePresenter<MopedFaultReportContract.View>
        implements MopedFaultReportContract.Presenter {

    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    IRentModel rentModel;

    @Inject
    public MopedFaultReportPresenter(MopedFaultReportContract.View mView) {
        super(mView);
    }

    @Override
    public void reportMopedFaultsOnRent(ReportMopedFaultsOnRentReq req, File file) {
        // The same JSON string is both passed on and signed, so the signature matches exactly the
        // text handed to the model.
        String strReq = new Gson().toJson(req);
        String sign = CommonUtils.getSign(strReq);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
        // A null file throws here, before any request is queued.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        // 添加一个FromData的部分内容
        builder.addFormDataPart("file", file.getName(), requestBody);
        // Each upload carries an isZoom field fixed to false alongside the file part.
        builder.addFormDataPart("isZoom", "false");
        // Only the part list is passed on; the built body itself is not used further.
        List<MultipartBody.Part> parts = builder.build().parts();
        enqueue(rentModel.reportMopedFaultsOnRent(strReq, sign, parts),
                new ApiSubscriber<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A codeId of 1 means success; any other value sends the server's codeDes
                        // text to reportFailure.
                        if (baseResponse.getCodeId() == 1) {
                            //成功
                            mView.reportSuccess();
                        } else {
                            //失败
                            mView.reportFailure(baseResponse.getCodeDes());
                        }
                    }
                    @Override
                    public void handleNetError(String msg) {
                        super.handleNetError(msg);
                        // Code 1 marks a network failure from this method; the other methods pass
                        // 2, 3 and 4.
                        mView.showNetWorkError(1, msg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }

    @Override
    public void reportMopedFaults(ReportMopedFaultsReq req, File file) {
        String strReq = new Gson().toJson(req);
        String sign = CommonUtils.getSign(strReq);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        // 添加一个FromData的部分内容
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("isZoom", "false");
        List<MultipartBody.Part> parts = builder.build().parts();
        enqueue(rentModel.reportMopedFaultsOnRent(strReq, sign, parts),
                new ApiSubscriber<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCodeId() == 1) {
                            //成功
                            mView.reportSuccess();
                        } else {
                            //失败
                            mView.reportFailure(baseResponse.getCodeDes());
                        }
                    }
                    @Override
                    public void handleNetError(String msg) {
                        super.handleNetError(msg);
                        mView.showNetWorkError(2, msg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }

    @Override
    public void reportXiaoPinFaults(ReportXiaoPinFaultsReq req, List<File> files) {
        String strReq = new Gson().toJson(req);
        String sign = CommonUtils.getSign(strReq);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
        // isZoom is added once per file, so two files produce four parts in order: file, isZoom,
        // file, isZoom.
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
            // 添加一个FromData的部分内容
            builder.addFormDataPart("file", file.getName(), requestBody);
            builder.addFormDataPart("isZoom", "false");
        }
        // With an empty list the builder has no parts, and OkHttp's build throws
        // IllegalStateException, so at least one file is required.
        List<MultipartBody.Part> parts = builder.build().parts();
        enqueue(rentModel.reportXiaoPinFaults(strReq, sign, parts),
                new ApiSubscriber<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCodeId() == 1) {
                            //成功
                            mView.reportSuccess();
                        } else {
                            //失败
                            mView.reportFailure(baseResponse.getCodeDes());
                        }
                    }
                    @Override
                    public void handleNetError(String msg) {
                        super.handleNetError(msg);
                        mView.showNetWorkError(3, msg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }

    @Override
    public void getFaultList() {
        enqueue(rentModel.getFaultList(),
                new ApiSubscriber<BaseResponse<List<FaultBeanResp>>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<List<FaultBeanResp>> data) {
                        if (data.getCodeId() == 1) {
                            //成功
                            if (data.getResData() != null && data.getResData().size() > 0) {
                                mView.getFaultListSuccess(data.getResData());
                            } else {
                                mView.getFaultListFailure("数据为空");
                            }
                        } else {
                            //失败
                            mView.getFaultListFailure(data.getCodeDes());
                        }
                    }
                    @Override
                    public void handleNetError(String msg) {
                        super.handleNetError(msg);
                        mView.showNetWorkError(4, msg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }
}
