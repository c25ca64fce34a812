/*
 * Loads the selectable faults and sends fault reports through the injected rent model, then
 * reports the outcome back to the view. getFaults merges the fault lists of every returned fault
 * type into one list, and a non-success code becomes an error. Both upload methods build a JSON
 * request from the checked faults plus the description, sign it, attach the photo as multipart
 * parts and post it. The urgent request also carries the rental id.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults;

import com.google.gson.Gson;
import com.garterex.right_core.exception.ApiException;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.FaultBean;
import com.obneren.xiaopinbike.data.rent.bean.FaultType;
import com.obneren.xiaopinbike.data.rent.bean.UploadFaultBean;
import com.obneren.xiaopinbike.data.rent.bean.UploadFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.UploadUrgentlyFaultsReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFaultsPresenter extends BasePresenter<UploadFaultsContract.View> implements UploadFaultsContract.Presenter {

    @Inject
    IRentModel rentModel;

    @Inject
    public UploadFaultsPresenter(UploadFaultsContract.View view) {
        super(view);
    }

    @Override
    public void getFaults() {
        Observable<List<FaultBean>> map = rentModel.getFaults().flatMap(new Function<BaseResponse<List<FaultType>>, ObservableSource<List<FaultBean>>>() {
            @Override
            public ObservableSource<List<FaultBean>> apply(BaseResponse<List<FaultType>> listBaseResponse) throws Exception {
                List<FaultBean> faultBeans = new ArrayList<>();
                // Code 1 is success. Any other code becomes an ApiException, so the subscriber's
                // onError runs and the view's showError is called.
                if (listBaseResponse.getCodeId() == 1) {
                    List<FaultType> faultTypes = listBaseResponse.getResData();
                    for (FaultType faultType : faultTypes) {
                        // Fault types without a fault list are skipped rather than causing an
                        // error.
                        if (faultType.getFaultList() != null) {
                            faultBeans.addAll(faultType.getFaultList());
                        }
                    }
                    // fromArray with one list argument emits that whole list as a single item, so
                    // showFaults is called once.
                    return Observable.fromArray(faultBeans);
                } else {
                    return Observable.error(new ApiException(-100, "获取故障列表失败"));
                }
            }
        });
        ApiSubscriber<List<FaultBean>> subscriber = new ApiSubscriber<List<FaultBean>>(mContext) {

            @Override
            public void onNext(List<FaultBean> faultBeans) {
                mView.showFaults(faultBeans);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        };
        enqueue(map, subscriber);
    }

    @Override
    public void uploadBikeFaults(List<FaultBean> faultBeans, String description, String bikeNO, File file) {
        String date = DateUtils.getNowDate();
        String session = SPUtils.getSession();
        // faultBeans must not be empty, since the first fault's type also labels the description
        // entry. Example: checked faults A of type t1 and B of type t2, with description d, give
        // the entries A/t1, B/t2, d/t1.
        String faultType = faultBeans.get(0).getFaultType();
        List<UploadFaultBean> uploadFaultBeans = new ArrayList<>();
        for (FaultBean faultBean : faultBeans) {
            uploadFaultBeans.add(new UploadFaultBean(faultBean.getFaultContent(), faultBean.getFaultType()));
        }
        uploadFaultBeans.add(new UploadFaultBean(description, faultType));
        UploadFaultsReq faultReq = new UploadFaultsReq(uploadFaultBeans, session, bikeNO, date, "2");
        String json = new Gson().toJson(faultReq);
        // The sign is computed from this exact json string, and the two are posted together.
        String sign = CommonUtils.getSign(json);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The photo is sent from the file as a form part named file, with isZoom set to false.
        // Only the built parts are passed on, not the whole multipart body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("isZoom", "false");
        List<MultipartBody.Part> parts = builder.build().parts();

        ApiSubscriber<BaseResponse> subscriber = new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                // Code 1 means success. Any other code shows the server's codeDes as the hint.
                if (codeId == 1) {
                    mView.showUploadFaultsSuccess();
                } else {
                    String codeDes = baseResponse.getCodeDes();
                    mView.showUploadFaultsFailure(codeDes);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Network and parsing failures run the base handling first, then show a fixed
                // failure text.
                mView.showUploadFaultsFailure("故障上报失败");
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        };
        enqueue(rentModel.postBikeReturnFailNoRent(json, sign, parts), subscriber);
    }

    @Override
    public void uploadUrgentlyBikeFaults(List<FaultBean> faultBeans, String description, String bikeNO, String rentId, File file) {
        String date = DateUtils.getNowDate();
        String session = SPUtils.getSession();
        String faultType = faultBeans.get(0).getFaultType();
        List<UploadFaultBean> uploadFaultBeans = new ArrayList<>();
        for (FaultBean faultBean : faultBeans) {
            uploadFaultBeans.add(new UploadFaultBean(faultBean.getFaultContent(), faultBean.getFaultType()));
        }
        uploadFaultBeans.add(new UploadFaultBean(description, faultType));
        // Same fault entries as the plain report, with the rental id and further fixed fields
        // added to the request.
        UploadUrgentlyFaultsReq faultReq = new UploadUrgentlyFaultsReq(uploadFaultBeans, session, bikeNO, date, "2","2",rentId,"0");
        String json = new Gson().toJson(faultReq);
        String sign = CommonUtils.getSign(json);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("isZoom", "false");
        List<MultipartBody.Part> parts = builder.build().parts();

        ApiSubscriber<BaseResponse> subscriber = new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.showUploadFaultsSuccess();
                } else {
                    String codeDes = baseResponse.getCodeDes();
                    mView.showUploadFaultsFailure(codeDes);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mView.showUploadFaultsFailure("故障上报失败");
            }
        };
        // Posted through the same model call as uploadBikeFaults. Only the request JSON differs.
        enqueue(rentModel.postBikeReturnFailNoRent(json, sign, parts), subscriber);
    }
}
