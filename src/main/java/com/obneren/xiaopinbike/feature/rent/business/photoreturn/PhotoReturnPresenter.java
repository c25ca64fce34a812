/*
 * Turns the photo-return screen's requests into signed network calls and reports each result back
 * to the view. Each method serialises a request object to JSON with Gson, signs that JSON with
 * CommonUtils.getSign, and hands the model's call to enqueue with an ApiSubscriber that shows a
 * progress dialog. A response with codeId 1 goes to the view's success callback and any other code
 * to its failure callback, while a network error goes to showNetWorkError with a fixed number. The
 * rent and pay models are injected into fields after construction, so no request may run before
 * that injection.
 */
package com.obneren.xiaopinbike.feature.rent.business.photoreturn;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.RentPayReq;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothReturnBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.PhotoReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoReturnPresenter extends BasePresenter<PhotoReturnContract.View>
        implements PhotoReturnContract.Presenter {
    /**
     * Field-injected rather than constructor-injected, so it stays null between construction and
     * the members injector's call.
     */
    @Inject
    IRentModel rentModel;
    @Inject
    IPayModel payModel;

    @Inject
    public PhotoReturnPresenter(PhotoReturnContract.View view) {
        super(view);
    }

    @Override
    public void uploadImage(File imageFile, final int type) {
        // The JSON carries only the session; the image travels as separate multipart parts, and
        // the signature covers the JSON alone.
        String reqJson = new Gson().toJson(new SessionReq(SPUtils.getSession()));
        String keyStr = CommonUtils.getSign(reqJson);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (imageFile != null) {
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            builder.addFormDataPart("file", imageFile.getName(), image);
            builder.addFormDataPart("isZoom", "false");
        }
        // Only the built parts are passed to the model, not the multipart body itself.
        List<MultipartBody.Part> parts = builder.build().parts();
        enqueue(rentModel.uploadImage(reqJson, keyStr, parts), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse<String> resp) {
                // codeId 1 marks success, and resData is passed on as imgUrl together with the
                // caller's type. Any other code reports codeDes as the message.
                if (resp.getCodeId() == 1) {
                    mView.reportSuccess(resp.getResData(), type);
                } else {
                    mView.reportFailure(resp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String code) {
                super.handleNetError(code);
                // Number 3 is also the one pinBikeReturn reports.
                mView.showNetWorkError(3, code);
            }
        });
    }

    @Override
    public void photoCanRturn(PhotoReturnReq reqBean) {

        String reqJson = new Gson().toJson(reqBean);
        String keyStr = CommonUtils.getSign(reqJson);

        enqueue(rentModel.photoCanRturn(reqJson, keyStr), new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> resp) {
                int codeId = resp.getCodeId();
                CanReturnBikeBean neededOrder = resp.getResData();
                // Success needs both codeId 1 and non-null data. A codeId 1 with null data counts
                // as a refusal with an empty message, so canNotReturnBike must cope with an empty
                // string.
                if (codeId == 1) {
                    if (neededOrder == null) {
                        mView.canNotReturnBike("");
                    } else {
                        mView.canReturnBike(neededOrder);
                    }
                } else {
                    mView.canNotReturnBike(resp.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String code) {
                super.handleNetError(code);
                // Network errors for the return check are reported under number 7.
                mView.showNetWorkError(7, code);
            }
        });
    }

    @Override
    public void bluetoothReturn(BluetoothReturnBean reqBean) {
        String reqJson = new Gson().toJson(reqBean);
        String keyStr = CommonUtils.getSign(reqJson);

        enqueue(rentModel.bluetoothReturn(reqJson, keyStr), new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> resp) {
                // Unlike photoCanRturn, a null resData with codeId 1 still goes to the success
                // callback.
                if (resp.getCodeId() == 1) {
                    XiaoPinRouteResp neededBean = resp.getResData();
                    mView.bluetoothReturnSuccess(neededBean);
                } else {
                    mView.bluetoothReturnFailure(resp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String code) {
                super.handleNetError(code);
                // Network errors for the bluetooth return are reported under number 2.
                mView.showNetWorkError(2, code);
            }
        });
    }

    @Override
    public synchronized void pinBikeReturn(PinBikeReturnReq reqBean) {
        String reqJson = new Gson().toJson(reqBean);
        String keyStr = CommonUtils.getSign(reqJson);

        enqueue(rentModel.pinBikeReturn(reqJson, keyStr), new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> resp) {
                // As in bluetoothReturn, resData is passed on without a null check.
                if (resp.getCodeId() == 1) {
                    XiaoPinRouteResp neededBean = resp.getResData();
                    mView.sendPinBikeReturnSuccess(neededBean);
                } else {
                    mView.sendPinBikeReturnFailure(resp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String code) {
                super.handleNetError(code);
                mView.showNetWorkError(3, code);
            }
        });
    }

    @Override
    public void myWalletPay(String orderId) {
        // The session is read from SPUtils at call time and paired with the caller's order id.
        RentPayReq reqBean = new RentPayReq(SPUtils.getSession(), orderId);
        String reqJson = new Gson().toJson(reqBean);
        String keyStr = CommonUtils.getSign(reqJson);

        enqueue(payModel.myWalletPay(reqJson, keyStr), new ApiSubscriber<BaseResponse<MopedRentBean>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse<MopedRentBean> resp) {
                if (resp.getCodeId() == 1) {
                    mView.myWalletPaySuccess(resp.getResData());
                }  else {
                    // The failure path passes resData, not codeDes, so the view gets whatever data
                    // the server returned, possibly null.
                    mView.myWalletpayFailure(resp.getResData());
                }
            }

            @Override
            public void handleNetError(String code) {
                super.handleNetError(code);
                // Network errors for wallet payment are reported under number 9.
                mView.showNetWorkError(9, code);
            }
        });
    }
}
