/*
 * Turns a failed-return report into a signed JSON request plus a multipart photo upload, and
 * delivers the outcome to the view. Both post methods build the same two-entry parameter list, a
 * fixed entry followed by the user's reason. Each then stamps the current time, signs the JSON
 * with CommonUtils.getSign and enqueues the model call. A response with codeId 1 counts as
 * success; any other code passes its codeDes to the matching failure callback, and transport
 * errors go to showError.
 */
package com.obneren.xiaopinbike.feature.rent.bikereturnfail;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.BicycleReturnFailReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BikeReturnFailPresenter extends BasePresenter<BikeReturnFailContract.View>
        implements BikeReturnFailContract.Presenter {

    /**
     * Filled by field injection after the constructor has run, so it must not be used inside the
     * constructor.
     */
    @Inject
    IRentModel mIRentModel;

    @Inject
    public BikeReturnFailPresenter(BikeReturnFailContract.View view) {
        super(view);
    }

    @Override
    public void postBikeReturnFailOnRent(String reason, String sessionId, String bicycleNo, String bicycleLeaseId, File file) {

        // A local-time stamp such as "2024-05-01 09:30:00", created fresh for each call.
        // SimpleDateFormat is not shared between threads here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(new Date(System.currentTimeMillis()));
        // The fixed entry always comes first and the user's reason second, on both paths.
        BicycleReturnFailReq.ParamsBean paramsBean
                = new BicycleReturnFailReq.ParamsBean("1","无法还车");
        BicycleReturnFailReq.ParamsBean paramsBean2
                = new BicycleReturnFailReq.ParamsBean("1",reason);
        List<BicycleReturnFailReq.ParamsBean> paramsBeanList = new ArrayList<>();
        paramsBeanList.add(paramsBean);
        paramsBeanList.add(paramsBean2);

        // Unlike the no-rent request, this constructor also takes the lease id and extra fixed
        // string fields.
        BicycleReturnFailReq bicycleReturnFailReq = new BicycleReturnFailReq(sessionId,bicycleNo,str,"2","2",bicycleLeaseId,"0",paramsBeanList);

        // The JSON is serialized once, and that same string is both signed and sent, so the
        // signature always matches the body.
        String json = new Gson().toJson(bicycleReturnFailReq);
        String sign = CommonUtils.getSign(json);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The photo is sent as a form part named "file" under the file's own name, together with
        // an isZoom value of "false". Only the parts are passed on, not the built body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("isZoom","false");
        List<MultipartBody.Part> parts = builder.build().parts();

        // The progress dialog shows while the call runs, because isShowProgressDialog returns
        // true.
        enqueue(mIRentModel.postBikeReturnFailOnRent(json,sign,parts),new ApiSubscriber<BaseResponse>(mContext){

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1){
                    mView.showPostBikeReturnFailOnRentSuccess();
                }else {
                    mView.showPostBikeReturnFailOnRentFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs the subscriber's base error handling first, then lets the view show its own
                // failure toast.
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    /**
     * Builds the same parameters and upload as the on-rent call but without a lease id. Its
     * results go to the NoRent callbacks.
     */
    @Override
    public void postBikeReturnFailNoRent(String reason, String sessionId, String bicycleNo, File file) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(new Date(System.currentTimeMillis()));
        BicycleReturnFailReq.ParamsBean paramsBean
                = new BicycleReturnFailReq.ParamsBean("1","无法还车");
        List<BicycleReturnFailReq.ParamsBean> paramsBeanList = new ArrayList<>();
        paramsBeanList.add(paramsBean);
        paramsBeanList.add(new BicycleReturnFailReq.ParamsBean("1",reason));

        // Uses the shorter request constructor: session, bike number, time stamp, one fixed field
        // and the parameter list.
        BicycleReturnFailReq bicycleReturnFailReq = new BicycleReturnFailReq(sessionId,bicycleNo,str,"2",paramsBeanList);

        String json = new Gson().toJson(bicycleReturnFailReq);
        String sign = CommonUtils.getSign(json);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("isZoom","false");
        List<MultipartBody.Part> parts = builder.build().parts();

        enqueue(mIRentModel.postBikeReturnFailNoRent(json,sign,parts),new ApiSubscriber<BaseResponse>(mContext){

            @Override
            public void onNext(BaseResponse baseResponse) {
                // As in the on-rent call, only codeId 1 counts as success, and any other value is
                // a failure that shows codeDes.
                if (baseResponse.getCodeId() == 1){
                    mView.showPostBikeReturnFailNoRentSuccess();
                }else {
                    mView.showPostBikeReturnFailNoRentFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
